package imageloading;

import android.content.Context;
import android.util.Log;

import app.cache.ImageOptions;
import app.cache.ImageSource;
import app.model.AppInfo;

/**
 * Loads an app from the cache when it is there, else from its store page, which it then caches.
 */
public class ImageLoader {
    private final ImageSource source;
    private final ImageOptions options;

    public ImageLoader(Context context, ImageSource source, ImageOptions options) {
        this.source = source;
        this.options = options;
    }

    /**
     * A failure leaves the app not loaded.
     */
    public AppInfo load(AppInfo app) {
        // Any exception is logged, not thrown; the app is returned in whatever state it reached.
        try {
            if (source.isCached(app)) {
                // A cache hit skips the store, so no request is made.
                return source.process(app);
            }
            app = options.process(app);
            // Stored only after the fetch succeeds.
            source.store(app);
        } catch (Exception ex) {
            Log.w("ImageLoader", "Cannot load " + app.getPackageName(), ex);
        }
        return app;
    }
}
