// Plain stand-in for the engagement library's hook that names the activity its flow opens.
package com.android.mogli.engagement;

import android.app.Activity;

public abstract class ActivityClassProvider {
    protected abstract Class<? extends Activity> getActivityClass();
}
