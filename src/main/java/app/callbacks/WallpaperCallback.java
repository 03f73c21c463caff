/*
 * Declares a single-method listener that receives an AppInfo result.
 */
package app.callbacks;

import app.model.AppInfo;

public interface WallpaperCallback {
    void onResult(AppInfo appInfo);
}
