/*
 * Receives the alarm broadcast and posts a notification whose tap opens WallpaperActivity with the
 * fromnotify extra set to true. On Android O and later it first creates a channel named after the
 * app with default importance, then builds through NotificationBuilder with that channel id. Older
 * versions use the platform Notification.Builder without a channel. A static counter gives each
 * notification in the process its own id.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talretix.thefighter.otsem.R;
import com.talretix.thefighter.otsem.WallpaperActivity;

import receivers.ReceiverBase;

import compat.NotificationBuilder;

public class NotificationReceiver extends ReceiverBase {

    public static int notificationId;

    public void showNotification(Context context) {
        Intent intentImageSet = new Intent(context, WallpaperActivity.class);
        intentImageSet.putExtra(AlarmReceiver.fromNotifyExtra, true);
        // Request code 0 and flags 0 make every notification share one PendingIntent for this
        // intent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intentImageSet, 0);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = context.getString(R.string.app_name);
            String id = "my_channel_01";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Creating a channel whose id already exists does not add a second one, so this can
            // run before each notification.
            mNotificationManager.createNotificationChannel(mChannel);
            n = new NotificationBuilder(context).setContentTitle(context.getResources().getString(R.string.app_name))
                                                .setContentText(context.getResources().getString(R.string.notification_text))
                                                .setSmallIcon(R.drawable.ic_launcher)
                                                .setContentIntent(pIntent)
                                                .setChannelId(id)
                                                .build();
        } else {
            n = new Notification.Builder(context).setContentTitle(context.getResources().getString(R.string.app_name))
                                                 .setContentText(context.getResources().getString(R.string.notification_text))
                                                 .setSmallIcon(R.drawable.ic_launcher)
                                                 .setContentIntent(pIntent)
                                                 .build();
        }
        // Assigning flags replaces any the builder set: ongoing, insistent so the sound repeats
        // until the notification is handled, and auto-cancel on tap.
        n.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;
        // notificationId is static and not saved, so it restarts at 0 in a new process; a reused
        // id replaces the notification shown under it.
        mNotificationManager.notify(notificationId, n);
        notificationId++;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }
}
