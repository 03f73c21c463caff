package com.talretix.thefighter.otsem.guide;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talretix.thefighter.otsem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void showsTheTwoIntroPagesInTurn() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getChildCount());
        assertEquals("Swipe through the wallpapers and tap one to set it.", ((TextView) pager.getChildAt(0)).getText());

        pager.setCurrentItem(1);
        assertEquals(1, pager.getChildCount());
        assertEquals("Tap a locked wallpaper to unlock them all.", ((TextView) pager.getChildAt(0)).getText());
    }
}
