/*
 * Handles the rating dialog's decline button: it cancels the dialog, logs an event through
 * EventTracker with the activity, and then calls onAccept on the callback, in that order.
 */
package app.mood;

import android.app.Activity;

import rating.CancelListener;
import rating.DialogBuilder;
import rating.EventTracker;

final class RatingCancelHandler implements CancelListener {
    final Activity activity;
    final MoodCallback callback;

    RatingCancelHandler(Activity activity, MoodCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogBuilder dialogBuilder) {
        dialogBuilder.cancel();
        EventTracker.logEvent(activity);
        callback.onAccept();
    }
}
