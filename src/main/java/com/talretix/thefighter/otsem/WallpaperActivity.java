/*
 * Shows four bundled wallpapers in a pager with the promoted-apps view below it, and passes the
 * adapter a count of only the first two until the user unlocks the rest. A tap on an open page
 * sets it as the wallpaper, or shares it back when the activity was started with
 * ACTION_GET_CONTENT. A tap on a locked page shows the unlock dialog; confirming it stores the
 * unlocked flag and rebuilds the pager. Back shows the mood dialog, and either answer to that
 * dialog finishes the activity.
 */
package com.talretix.thefighter.otsem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.ViewGroup;

import com.talretix.thefighter.otsem.engagement.UnlockCallback;
import com.talretix.thefighter.otsem.engagement.UnlockDialog;
import com.talretix.thefighter.otsem.guide.IntroActivity;
import com.talretix.thefighter.otsem.privacy.ConsentManager;
import com.talretix.thefighter.otsem.privacy.PrivacyPolicyActivity;
import com.talretix.thefighter.otsem.privacy.PrivacySettingsActivity;

import java.util.Arrays;
import java.util.List;

import app.lanvitec.LanviTecView;
import app.mood.MoodCallback;
import app.mood.MoodDialogs;
import app.wallpaper.WallpaperHelper;
import items.ItemTag;
import notifications.AlarmReceiver;
import selection.SelectionListener;
import ui.bitmap.BitmapPagerAdapter;

/**
 * The launcher: a pager of wallpapers, the first two free, above the promoted apps strip.
 */
public class WallpaperActivity extends Activity implements SelectionListener<ItemTag>, UnlockCallback, MoodCallback {
    private static final String UNLOCKED = "unlocked";
    /**
     * This is the adapter's count while locked; once unlocked, IMAGES.size(), here 4, is passed
     * instead.
     */
    private static final int FREE_PAGES = 2;
    private static final List<Integer> IMAGES = Arrays.asList(
            R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3, R.drawable.wallpaper_4);

    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        pager = findViewById(R.id.pager);
        ((ViewGroup) findViewById(R.id.apps)).addView(new LanviTecView(this),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showPages();

        new ConsentManager(this).requestConsent(this);
        AlarmReceiver.scheduleDaily(this);
    }

    private void showPages() {
        // Read on every rebuild from this activity's private preferences. When the key is missing
        // the pager counts as locked, so a first run passes the free count.
        boolean unlocked = getPreferences(MODE_PRIVATE).getBoolean(UNLOCKED, false);
        BitmapPagerAdapter adapter = new BitmapPagerAdapter(this, pager, unlocked ? IMAGES.size() : FREE_PAGES, IMAGES);
        adapter.setListener(this);
        pager.setAdapter(adapter);
    }

    @Override
    public void onSelected(int position, ItemTag item, boolean locked) {
        if (locked) {
            UnlockDialog.showUnlockDialog(this, this);
        } else if (Intent.ACTION_GET_CONTENT.equals(getIntent().getAction())) {
            // position indexes IMAGES directly, so it must stay within the list the adapter was
            // built from.
            WallpaperHelper.shareResourceImage(this, IMAGES.get(position));
        } else {
            WallpaperHelper.setWallpaper(this, IMAGES.get(position));
        }
    }

    @Override
    public void onConfirmed() {
        getPreferences(MODE_PRIVATE).edit().putBoolean(UNLOCKED, true).apply();
        // Rebuilding the adapter after saving makes the new count take effect without restarting
        // the activity.
        showPages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.intro_guide).setIntent(new Intent(this, IntroActivity.class));
        menu.add(R.string.privacy_settings).setIntent(new Intent(this, PrivacySettingsActivity.class));
        menu.add(R.string.privacy_policy).setIntent(new Intent(this, PrivacyPolicyActivity.class));
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so leaving the activity goes through the MoodCallback methods
        // below.
        MoodDialogs.openMoodDialog(this, this);
    }

    @Override
    public void onDecline() {
        finish();
    }

    @Override
    public void onAccept() {
        finish();
    }
}
