package core;

import app.model.AppInfo;

/**
 * Told when every promoted app has loaded, and when one is picked.
 */
public interface CrossPromoteListener {
    void onAllLoaded();

    /**
     * Called once per app; onAllLoaded is a separate call.
     */
    void onAppLoaded(AppInfo info);
}
