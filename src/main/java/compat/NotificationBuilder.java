package compat;

import android.app.Notification;
import android.content.Context;

/**
 * Notification builder for a context; the platform builder does the work.
 */
public class NotificationBuilder extends Notification.Builder {
    /**
     * Adds nothing to the platform builder; every call goes to it.
     */
    public NotificationBuilder(Context context) {
        super(context);
    }
}
