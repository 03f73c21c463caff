/*
 * Runnable that passes a stored Typeface to TypefaceCallback.onFontRetrieved, so postFontRetrieved
 * can run that call on the chosen Handler's thread.
 */
package font;

import android.graphics.Typeface;

class TypefaceRunnable implements Runnable {
    final Typeface typeface;
    final TypefaceCallback callback;

    TypefaceRunnable(TypefaceCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    public void run() {
        this.callback.onFontRetrieved(this.typeface);
    }
}
