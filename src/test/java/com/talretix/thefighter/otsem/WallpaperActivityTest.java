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
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void pauseBackground() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private static WallpaperActivity start(Intent intent) {
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    private static View shownPage(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0);
    }

    private static void showPage(Activity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
    }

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

        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(IntroActivity.class.getName(), menu.getItem(0).getIntent().getComponent().getClassName());
        assertEquals(PrivacySettingsActivity.class.getName(), menu.getItem(1).getIntent().getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), menu.getItem(2).getIntent().getComponent().getClassName());
    }

    @Test
    public void pagingShowsTheLockAndThenTheFullSizeImage() {
        WallpaperActivity activity = start(null);

        showPage(activity, 2);
        View page = shownPage(activity);
        assertTrue(lockShown(page));
        assertEquals(128, imageWidth(page));

        background.runAll();
        ShadowLooper.idleMainLooper();
        assertEquals(256, imageWidth(page));
    }

    @Test
    public void tapsSetOrHandBackTheImage() {
        WallpaperActivity activity = start(null);
        shownPage(activity).performClick();
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.wallpaper_1));
        assertEquals("Wallpaper has been set", ShadowToast.getTextOfLatestToast());

        WallpaperHelper.shareResourceImage(activity, 0);
        assertEquals("Cannot set image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        WallpaperActivity picker = start(new Intent(Intent.ACTION_GET_CONTENT));
        showPage(picker, 1);
        shownPage(picker).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("android.resource://com.talretix.thefighter.otsem/drawable/wallpaper_2",
                shadowOf(picker).getResultIntent().getData().toString());
    }

    @Test
    public void unlockDialogConfirmUnlocksEveryPageForGood() {
        WallpaperActivity activity = start(null);
        showPage(activity, 2);
        shownPage(activity).performClick();

        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        showPage(activity, 3);
        assertFalse(lockShown(shownPage(activity)));

        WallpaperActivity again = start(null);
        showPage(again, 2);
        assertFalse(lockShown(shownPage(again)));

        assertEquals(WallpaperActivity.class, new UnlockTargetActivity() {
            Class<?> target() {
                return getActivityClass();
            }
        }.target());
    }
}
