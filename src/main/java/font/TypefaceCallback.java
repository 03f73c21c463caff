package font;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

/**
 * Subclasses implement both callbacks; the post methods always deliver them later through a
 * Handler, never inline.
 */
public abstract class TypefaceCallback {

    /**
     * Called when the font could not be retrieved.
     * @param reason The reason for the failure.
     */
    public abstract void onFailed(final int reason);

    /**
     * Posts {@link #onFailed} on the given handler, or on the main thread if no handler was passed.
     */
    public final void postFailed(final int reason, Handler handler) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new FailureRunnable(this, reason));
    }

    /**
     * Called when the font has been retrieved and is ready to be used.
     *
     * @param typeface A {@link Typeface} object corresponding to the requested font.
     */
    public abstract void onFontRetrieved(final Typeface typeface);

    /**
     * Posts {@link #onFontRetrieved} on the given handler, or on the main thread if no handler was passed.
     */
    public final void postFontRetrieved(final Typeface typeface, Handler handler) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        // The typeface is passed through unchanged, so a null typeface reaches onFontRetrieved as
        // null.
        handler.post(new TypefaceRunnable(this, typeface));
    }
}
