package tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of an app.
 */
public class AppTracker {

    /**
     * Opens this app's own store page.
     */
    public static void openStore(Activity activity) {
        track(activity, activity.getPackageName());
    }

    public static void track(Context context, String packageName) {
        // With no activity handling market links, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
