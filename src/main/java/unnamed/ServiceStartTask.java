package unnamed;

import com.branetia.newhouse.common.push.NotificationService;

/**
 * Submitted when the service is created: registers the service's receivers and starts push.
 */
public final class ServiceStartTask implements Runnable {
    final NotificationService service;

    public ServiceStartTask(NotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        NotificationService.startPush(service);
    }
}
