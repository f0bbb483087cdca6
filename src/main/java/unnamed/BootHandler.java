package unnamed;

import android.content.Context;
import android.content.Intent;

import com.branetia.newhouse.common.push.NotificationService;

/**
 * After the device boots, starts the push service.
 */
public final class BootHandler {
    public static void onBootCompleted(Context context) {
        context.startService(new Intent(context, NotificationService.class));
    }
}
