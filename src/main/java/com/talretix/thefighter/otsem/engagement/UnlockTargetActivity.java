/*
 * Supplies WallpaperActivity as the activity class returned by the engagement library's provider.
 */
package com.talretix.thefighter.otsem.engagement;

import android.app.Activity;

import com.android.mogli.engagement.ActivityClassProvider;
import com.talretix.thefighter.otsem.WallpaperActivity;

public class UnlockTargetActivity extends ActivityClassProvider {

    @Override
    protected Class<? extends Activity> getActivityClass() {
        return WallpaperActivity.class;
    }
}
