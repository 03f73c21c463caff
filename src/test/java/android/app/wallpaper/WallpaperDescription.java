// Empty: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, absent from SDK 35.
package android.app.wallpaper;

/**
 * Must exist under this exact package and name for class loading.
 */
public final class WallpaperDescription {
}
