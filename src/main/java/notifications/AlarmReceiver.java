/*
 * Schedules a repeating wakeup alarm that broadcasts to NotificationReceiver, and restores it
 * after a reboot. scheduleDaily sets a flag in the alarm preferences once it has scheduled, and
 * onReceive re-runs scheduleDaily on boot completion only when that flag is set, because
 * AlarmManager alarms are cleared when the device restarts.
 */
package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talretix.thefighter.otsem.R;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String PREFERENCES = "alarm";
    private static final String SCHEDULED = "scheduled";
    public static String fromNotifyExtra = "fromnotify";

    public static void scheduleDaily(Context context) {
        // A repeat_frequence of 0 turns scheduling off and returns before the alarm or the flag is
        // touched.
        int frequence = context.getResources().getInteger(R.integer.repeat_frequence);
        if (frequence == 0) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotificationReceiver.class);
        // Request code 0 with an equal intent yields the same PendingIntent, so rescheduling
        // replaces the earlier alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        // repeat every "frequence" days
        long start = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * frequence;
        // The first firing and the interval are both frequence days; for example, with 3 the alarm
        // first fires 3 × 86,400,000 ms from now and then every 3 days.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, start, AlarmManager.INTERVAL_DAY * frequence, pi);
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(SCHEDULED, true).apply();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The mark is kept in preferences, so it outlives the process that scheduleDaily ran in.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)
                && context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(SCHEDULED, false)) {
            AlarmReceiver.scheduleDaily(context);
        }
    }
}
