package unnamed;

import android.content.Context;

import com.branetia.newhouse.common.push.NotificationService;

import java.util.concurrent.Future;

/**
 * Runs push tasks one after another on the service's executor. Once the executor is shut down
 * (the service is destroyed) tasks are dropped and submit returns null.
 */
public final class TaskSubmitter {
    final Context context;
    final NotificationService service;

    public TaskSubmitter(Context context, NotificationService service) {
        this.context = context;
        this.service = service;
    }

    public final Future<?> submit(Runnable task) {
        if (task == null || service.executor.isShutdown()) {
            return null;
        }
        return service.executor.submit(task);
    }
}
