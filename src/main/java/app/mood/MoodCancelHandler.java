/*
 * Handles the mood dialog's decline button: it closes the dialog it is given, then calls onDecline
 * on the stored callback.
 */
package app.mood;

import rating.CancelListener;
import rating.DialogBuilder;

final class MoodCancelHandler implements CancelListener {

    final MoodCallback callback;

    MoodCancelHandler(MoodCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogBuilder dialogBuilder) {
        dialogBuilder.cancel();
        callback.onDecline();
    }
}
