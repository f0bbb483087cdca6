package unnamed;

import com.branetia.newhouse.common.push.NotificationService;
import com.elvitor.framework.util.LogUtil;

/**
 * The push connection of NotificationService. There is no push server this client can reach, so
 * it only keeps whether it was started: start and stop switch that state, and a reconnect of a
 * started client finds nothing to connect to.
 */
public final class PushManager {
    private static final String TAG = "PushManager";

    final NotificationService service;
    boolean started;

    public PushManager(NotificationService service) {
        this.service = service;
    }

    public final void start() {
        started = true;
        LogUtil.i(TAG, "push started");
    }

    public final void stop() {
        started = false;
        LogUtil.i(TAG, "push stopped");
    }

    /**
     * Called when the network or the screen comes back. A stopped client stays stopped.
     */
    public final void reconnect() {
        if (started) {
            LogUtil.i(TAG, "reconnect: no push server to connect to");
        }
    }
}
