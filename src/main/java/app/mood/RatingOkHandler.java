/*
 * Handles the rating dialog's confirm button: it calls onDecline on the callback first, then
 * cancels the dialog, logs through EventTracker and calls AppTracker.openStore with the activity.
 */
package app.mood;

import android.app.Activity;

import tools.AppTracker;
import rating.ConfirmListener;
import rating.DialogBuilder;
import rating.EventTracker;

final class RatingOkHandler implements ConfirmListener {

    final MoodCallback callback;
    final Activity activity;

    RatingOkHandler(MoodCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogBuilder dialogBuilder) {
        callback.onDecline();
        dialogBuilder.cancel();
        EventTracker.logEvent(activity);
        AppTracker.openStore(activity);
    }
}
