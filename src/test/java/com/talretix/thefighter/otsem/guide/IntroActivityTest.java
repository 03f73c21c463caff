/*
 * Checks the intro pager in IntroActivity. One text page is attached at a time, and a leftward
 * swipe, borrowed from WallpaperActivityTest, moves to the second page. After the activity is
 * recreated, the pager starts again on the first page.
 */
package com.talretix.thefighter.otsem.guide;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talretix.thefighter.otsem.R;
import com.talretix.thefighter.otsem.WallpaperActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void showsTheTwoIntroPagesInTurnAndOnePageAfterARecreate() {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        assertEquals(1, pager.getChildCount());
        assertEquals("Swipe through the wallpapers and tap one to set it.", ((TextView) pager.getChildAt(0)).getText());

        WallpaperActivityTest.swipe(pager, -100);
        assertEquals(1, pager.getChildCount());
        assertEquals("Tap a locked wallpaper to unlock them all.", ((TextView) pager.getChildAt(0)).getText());

        // recreate destroys the activity and builds a new one, so the pager has to be looked up
        // again; the old reference belongs to the destroyed instance.
        pager = controller.recreate().get().findViewById(R.id.viewpager);
        assertEquals(1, pager.getChildCount());
        assertEquals("Swipe through the wallpapers and tap one to set it.", ((TextView) pager.getChildAt(0)).getText());
    }
}
