/*
 * Checks the daily notification chain. Starting WallpaperActivity schedules a repeating RTC_WAKEUP
 * alarm every 86400000 ms, which is 24 hours, aimed at NotificationReceiver. Each firing posts a
 * notification whose tap opens WallpaperActivity with AlarmReceiver.fromNotifyExtra set. A boot
 * broadcast reschedules the alarm only once scheduleDaily has run. AlarmReceiver keeps static
 * boolean flags, so newProcess clears them to act like a fresh process.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talretix.thefighter.otsem.R;
import com.talretix.thefighter.otsem.WallpaperActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void dailyAlarmPostsNotificationsThatOpenTheApp() throws Exception {
        Robolectric.buildActivity(WallpaperActivity.class).setup();
        // The alarm's PendingIntent shadow exposes the broadcast intent it wraps, which must
        // target NotificationReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(86400000L, alarm.getIntervalMs());
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is read before the first firing because it advances: the second firing posts
        // under id + 1.
        int id = NotificationReceiver.notificationId;
        // send fires the broadcast, and idling the looper lets the receiver post its notification.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification notification = shadowOf(manager).getNotification(id);
        assertEquals("my_channel_01", notification.getChannelId());
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notification_text), notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WallpaperActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra(AlarmReceiver.fromNotifyExtra, false));

        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(manager).getNotification(id + 1));
    }

    @Test
    public void bootReschedulesOnlyAfterScheduleDailyRan() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // In a fresh process with no prior scheduleDaily, the boot broadcast schedules nothing.
        newProcess();
        new AlarmReceiver().onReceive(context, boot);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        AlarmReceiver.scheduleDaily(context);
        // A reboot clears the alarms and hands the boot broadcast to a fresh process.
        alarms.cancel(PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationReceiver.class), 0));
        // Even with the static flags reset, the boot broadcast below reschedules, so what it
        // checks outlives those flags.
        newProcess();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        new AlarmReceiver().onReceive(context, boot);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    /** A fresh process starts with AlarmReceiver's static flags unset. */
    private static void newProcess() throws IllegalAccessException {
        // Resets every static boolean declared on AlarmReceiver to false, whatever its name, and
        // leaves static fields of other types alone.
        for (Field field : AlarmReceiver.class.getDeclaredFields()) {
            if (field.getType() == boolean.class && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, false);
            }
        }
    }
}
