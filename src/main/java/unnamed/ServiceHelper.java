package unnamed;

import android.content.Context;

import com.branetia.newhouse.common.push.NotificationService;

/**
 * Holds the service it was made for; the service keeps it as serviceHelper.
 */
public final class ServiceHelper {
    final Context context;
    final NotificationService service;

    public ServiceHelper(Context context, NotificationService service) {
        this.context = context;
        this.service = service;
    }
}
