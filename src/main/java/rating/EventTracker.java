package rating;

import android.app.Activity;
import android.util.Log;

/**
 * Records that the rating request was answered.
 */
public class EventTracker {
    public static void logEvent(Activity activity) {
        // Only logs at info level; nothing is sent or stored.
        Log.i("EventTracker", "Rating request answered in " + activity.getPackageName());
    }
}
