package unnamed;

import com.branetia.newhouse.common.push.NotificationService;

/**
 * Submitted by NotificationService.reconnect(): asks the push manager to reconnect.
 */
public final class ReconnectTask implements Runnable {
    final NotificationService service;

    public ReconnectTask(NotificationService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.pushManager.reconnect();
    }
}
