/*
 * Runnable that hands a stored failure code to TypefaceCallback.onFailed, so postFailed can
 * deliver it on a Handler.
 */
package font;

class FailureRunnable implements Runnable {
    final int code;
    final TypefaceCallback callback;

    FailureRunnable(TypefaceCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    public void run() {
        this.callback.onFailed(this.code);
    }
}
