/*
 * Handles the mood dialog's confirm button: it cancels that dialog before
 * MoodDialogs.showRatingDialog opens the rating dialog, passing on the same activity and callback.
 */
package app.mood;

import android.app.Activity;

import rating.ConfirmListener;
import rating.DialogBuilder;

final class MoodOkHandler implements ConfirmListener {
    final Activity activity;
    final MoodCallback callback;

    MoodOkHandler(Activity activity, MoodCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConfirm(DialogBuilder dialogBuilder) {
        dialogBuilder.cancel();
        MoodDialogs.showRatingDialog(activity, callback);
    }
}
