/*
 * Drives the exit prompts of WallpaperActivity under Robolectric. Pressing back opens a mood
 * dialog. Confirming it replaces that dialog with a rating dialog, and confirming the rating
 * dialog opens the store listing and finishes the activity. Declining at either step finishes
 * without starting anything. Each test builds its own activity through pressBack and then acts on
 * whichever dialog ShadowDialog reports as the latest, so presses must follow the order in which
 * the dialogs appear.
 */
package com.talretix.thefighter.otsem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.pedant.SweetAlert.R.id;

@RunWith(RobolectricTestRunner.class)
public class MoodPromptTest {

    /**
     * Runs the full create, start and resume cycle through setup, so each caller gets its own
     * activity and its own chain of dialogs.
     */
    private static WallpaperActivity pressBack() {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        activity.onBackPressed();
        return activity;
    }

    /**
     * Clicks the button in the most recently shown dialog, then idles the main looper so posted
     * work, such as showing the next dialog, has run before the caller checks.
     */
    private static Dialog press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static String text(Dialog dialog, int view) {
        return ((TextView) dialog.findViewById(view)).getText().toString();
    }

    @Test
    public void backAsksTheMoodThenTheRatingAndOpensTheStore() {
        WallpaperActivity activity = pressBack();
        Dialog mood = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.mood_dialog_title), text(mood, id.title_text));
        assertEquals(activity.getString(R.string.mood_dialog_button_decline), text(mood, id.cancel_button));
        assertEquals(activity.getString(R.string.mood_dialog_button_ok), text(mood, id.confirm_button));

        press(id.confirm_button);
        assertFalse(mood.isShowing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals(activity.getString(R.string.rating_dialog_title), text(rating, id.title_text));

        press(id.confirm_button);
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so this single
        // call sees the store intent started by the rating confirm.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.talretix.thefighter.otsem", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eitherDeclineFinishesWithoutTheStore() {
        WallpaperActivity moodDeclined = pressBack();
        press(id.cancel_button);
        assertTrue(moodDeclined.isFinishing());
        assertNull(shadowOf(moodDeclined).getNextStartedActivity());

        // A second activity keeps its own shadow, so nothing started in the first case can satisfy
        // or spoil this check.
        WallpaperActivity ratingDeclined = pressBack();
        // Confirming the mood reaches the rating dialog; the cancel that follows declines the
        // rating.
        press(id.confirm_button);
        press(id.cancel_button);
        assertTrue(ratingDeclined.isFinishing());
        assertNull(shadowOf(ratingDeclined).getNextStartedActivity());
    }
}
