package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Random;

/**
 * What NotificationReceiver needs to post a notification: the context, the notification manager
 * and a random source for notification and request ids.
 */
public final class Notifier {
    public static final String TAG = "Notifier";
    public static final Random random = new Random(System.currentTimeMillis());

    public final Context context;
    public final NotificationManager notificationManager;

    public Notifier(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
