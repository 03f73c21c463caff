/*
 * Exercises the wallpaper pager of WallpaperActivity under Robolectric. The first pages are free
 * and later ones show a lock. A tap sets the wallpaper, or, for a GET_CONTENT launch, returns the
 * image as the activity result. Confirming the unlock dialog removes the locks, and they stay
 * removed in later launches. Background AsyncTask work is held on a paused executor, so a test can
 * see the small preview before the full-size load completes. Helpers turn touch events into swipes
 * and taps, and read the shown page's image width and lock view.
 */
package com.talretix.thefighter.otsem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talretix.thefighter.otsem.engagement.UnlockTargetActivity;
import com.talretix.thefighter.otsem.guide.IntroActivity;
import com.talretix.thefighter.otsem.privacy.PrivacyPolicyActivity;
import com.talretix.thefighter.otsem.privacy.PrivacySettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.lanvitec.LanviTecView;
import app.wallpaper.WallpaperHelper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
    /**
     * Tasks queued on this executor run only when runAll is called; each test instance gets a
     * fresh one.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    /**
     * Has to run before any activity is built, so that AsyncTasks started during setup land on the
     * paused executor.
     */
    @Before
    public void pauseBackground() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private static WallpaperActivity start(Intent intent) {
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    /**
     * Takes the pager's first attached child as the page on screen; on the first page the pager is
     * checked to hold exactly one child.
     */
    private static View shownPage(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0);
    }

    /** Drags across the middle of the pager by dx in a few moves and lets go; dx 0 is a tap. */
    public static void swipe(View pager, float dx) {
        // Touches start at the centre, and each of the four moves advances a quarter of dx. For dx
        // -100 the moves reach x-25, x-50, x-75 and x-100, and ACTION_UP lands at x-100. Negative
        // dx drags left, toward the next page, and positive dx drags back.
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Idling lets the page settle and any click handling finish before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /**
     * One leftward swipe of 100 pixels advances one page, so this moves forward by the given
     * count.
     */
    private static void showPage(Activity activity, int page) {
        for (int i = 0; i < page; i++) {
            swipe(activity.findViewById(R.id.pager), -100);
        }
    }

    /**
     * A zero-distance drag is a down and an up at the same point, which these tests use as a tap
     * on the shown page.
     */
    private static void tap(Activity activity) {
        swipe(activity.findViewById(R.id.pager), 0);
    }

    /**
     * This is the width of the bitmap now in the page's image view: 128 for the preview, and 256
     * once the background load has been delivered.
     */
    private static int imageWidth(View page) {
        ImageView image = page.findViewById(app.resources.ViewIds.imageView);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    private static boolean lockShown(View page) {
        return page.findViewById(app.resources.ViewIds.lockedView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsTheFirstFreeWallpaperTheStripAndTheMenu() {
        WallpaperActivity activity = start(null);

        View page = shownPage(activity);
        assertEquals(128, imageWidth(page));
        assertFalse(lockShown(page));
        assertTrue(((ViewGroup) activity.findViewById(R.id.apps)).getChildAt(0) instanceof LanviTecView);

        // RoboMenu keeps the inflated items, so each entry's intent can be read back in order.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(IntroActivity.class.getName(), menu.getItem(0).getIntent().getComponent().getClassName());
        assertEquals(PrivacySettingsActivity.class.getName(), menu.getItem(1).getIntent().getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), menu.getItem(2).getIntent().getComponent().getClassName());
    }

    @Test
    public void swipesPageWithinTheWallpapersShowingTheLockAndThenTheFullSizeImage() {
        WallpaperActivity activity = start(null);
        ViewPager pager = activity.findViewById(R.id.pager);

        // Page 1 is still free and page 2 is the first locked one; two more swipes reach index 3,
        // which is also locked.
        showPage(activity, 1);
        assertFalse(lockShown(shownPage(activity)));
        showPage(activity, 1);
        assertTrue(lockShown(shownPage(activity)));
        showPage(activity, 2);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(lockShown(shownPage(activity)));
        // A rightward swipe goes back one page. From index 3 the swipes reach 2, 1 and 0, and the
        // last swipe starts at 0 and must leave the pager there.
        swipe(pager, 100);
        assertEquals(2, pager.getCurrentItem());
        swipe(pager, 100);
        swipe(pager, 100);
        swipe(pager, 100);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(1, pager.getChildCount());
        // Swiping alone must neither set any of the four wallpapers nor open the unlock dialog.
        for (int id : new int[]{R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4}) {
            assertFalse(WallpaperManager.getInstance(activity).hasResourceWallpaper(id));
        }
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof cn.pedant.SweetAlert.SweetAlertDialog));

        // Index 2 first holds the 128-pixel preview and only switches to the 256-pixel image after
        // the queued loads run.
        showPage(activity, 2);
        View page = shownPage(activity);
        assertEquals(128, imageWidth(page));
        // runAll executes the paused background loads, and idling the looper then delivers their
        // results on the main thread.
        background.runAll();
        ShadowLooper.idleMainLooper();
        assertEquals(256, imageWidth(page));
    }

    @Test
    public void tapsSetOrHandBackTheImage() {
        WallpaperActivity activity = start(null);
        showPage(activity, 1);
        // Tapping index 1 sets wallpaper_2, so index 0 maps to wallpaper_1 and onward.
        tap(activity);
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.wallpaper_2));
        assertEquals("Wallpaper has been set", ShadowToast.getTextOfLatestToast());

        // Called directly with 0, the helper shows the failure toast and leaves the activity
        // running.
        WallpaperHelper.shareResourceImage(activity, 0);
        assertEquals("Cannot set image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Launched with ACTION_GET_CONTENT, the same tap finishes with RESULT_OK and an
        // android.resource URI naming the tapped drawable.
        WallpaperActivity picker = start(new Intent(Intent.ACTION_GET_CONTENT));
        showPage(picker, 1);
        tap(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("android.resource://com.talretix.thefighter.otsem/drawable/wallpaper_2",
                shadowOf(picker).getResultIntent().getData().toString());
    }

    @Test
    public void unlockDialogConfirmUnlocksEveryPageForGood() {
        WallpaperActivity activity = start(null);
        // Index 2 is the first locked page, so this tap opens the unlock dialog.
        showPage(activity, 2);
        tap(activity);

        // Confirming unlocks the pages; three more swipes then land on a page that shows no lock.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        showPage(activity, 3);
        assertFalse(lockShown(shownPage(activity)));

        // A fresh activity still shows index 2 unlocked, so the unlock outlives the activity that
        // granted it.
        WallpaperActivity again = start(null);
        showPage(again, 2);
        assertFalse(lockShown(shownPage(again)));

        // getActivityClass is read through an anonymous subclass, and it must name
        // WallpaperActivity.
        assertEquals(WallpaperActivity.class, new UnlockTargetActivity() {
            Class<?> target() {
                return getActivityClass();
            }
        }.target());
    }
}
