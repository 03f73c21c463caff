package imageloading;

import app.model.AppInfo;

/**
 * Told when an app has been loaded, or dropped.
 */
public interface LoadCallback {
    void onItemLoaded(AppInfo app);

    /**
     * Called for an app that is dropped rather than shown.
     */
    void onItemRemoved(AppInfo app);
}
