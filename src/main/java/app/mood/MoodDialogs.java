/*
 * Builds and shows two chained SweetDialogBuilder dialogs. openMoodDialog shows the mood dialog,
 * and its confirm handler (MoodOkHandler) closes it and calls showRatingDialog, so the rating
 * dialog appears only after that tap. The same MoodCallback is passed to every handler. Mood
 * decline calls onDecline, rating decline calls onAccept, and rating confirm calls onDecline and
 * then AppTracker.openStore.
 */
package app.mood;

import android.app.Activity;

import com.talretix.thefighter.otsem.R;

import rating.AlertType;

public class MoodDialogs {

    // Set once the mood dialog has been built.
    private static boolean moodShown = false;

    public static void openMoodDialog(Activity activity, MoodCallback callback) {
        buildMoodDialog(activity, callback);
    }

    private static void buildMoodDialog(Activity activity, MoodCallback callback) {
        moodShown = true;
        new SweetDialogBuilder(activity)
                .setAlertType(AlertType.CUSTOM_IMAGE_TYPE)
                .setCustomImage(R.drawable.smiley)
                .setTitleText(R.string.mood_dialog_title)
                .setCancelText(R.string.mood_dialog_button_decline)
                .setConfirmText(R.string.mood_dialog_button_ok)
                .showCancelButton(true)
                .setCancelClickListener(new MoodCancelHandler(callback))
                .setConfirmClickListener(new MoodOkHandler(activity, callback))
                .show();
    }


    /**
     * This method is package-private, so only handlers in the same package, such as MoodOkHandler,
     * can open the rating dialog.
     */
    static void showRatingDialog(Activity activity, MoodCallback callback) {
        new SweetDialogBuilder(activity)
                .setAlertType(AlertType.CUSTOM_IMAGE_TYPE)
                .setCustomImage(R.drawable.smiley)
                .setTitleText(R.string.rating_dialog_title)
                .setContentText(R.string.rating_dialog_content)
                .setCancelText(R.string.rating_dialog_decline)
                .setConfirmText(R.string.rating_dialog_ok)
                .showCancelButton(true)
                .setCancelClickListener(new RatingCancelHandler(activity, callback))
                .setConfirmClickListener(new RatingOkHandler(callback, activity))
                .show();
    }

}
