package imageloading;

import android.os.AsyncTask;

import app.model.AppInfo;

/**
 * Loads one app in the background and hands it to the callback on the main thread.
 */
public class LoadIconTask extends AsyncTask<AppInfo, Void, AppInfo> {
    private final ImageLoader loader;
    private final LoadCallback callback;

    public LoadIconTask(ImageLoader loader, LoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    protected AppInfo doInBackground(AppInfo... apps) {
        // Only the first app is loaded, so pass one per task.
        return loader.load(apps[0]);
    }

    @Override
    protected void onPostExecute(AppInfo app) {
        // Runs on the main thread, even when loading failed.
        callback.onItemLoaded(app);
    }
}
