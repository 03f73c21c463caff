/*
 * Provides two static helpers that act on a drawable resource id. One sets it as the wallpaper
 * through WallpaperManager.setResource. The other returns its resource URI as the activity's
 * result and finishes the activity. Both catch any Exception and show a Toast instead of throwing.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class WallpaperHelper {

    public static void setWallpaper(Activity activity, int resid) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(activity);
        try {
            myWallpaperManager.setResource(resid);
            Toast.makeText(activity, "Wallpaper has been set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Cannot set image", Toast.LENGTH_SHORT).show();
        }
    }

    // Hands the drawable's resource URI back to the caller as this activity's result.
    public static void shareResourceImage(Activity activity, int resid) {
        try {
            String resourcePath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + activity.getPackageName() + "/drawable/"
                    + activity.getResources().getResourceEntryName(resid);
            Uri imageUri = Uri.parse(resourcePath);
            Intent resultIntent = new Intent(Intent.ACTION_SEND, imageUri);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } catch (Exception e) {
            Toast.makeText(activity, "Cannot set image", Toast.LENGTH_SHORT).show();
        }
    }
}
