/*
 * Asks NotificationService to reconnect each time the mobile data connection state changes to
 * connected; all other states do nothing.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.branetia.newhouse.common.push.NotificationService;

/**
 * Reconnects push when the mobile data connection comes up.
 */
public final class PhoneStateChangeListener extends PhoneStateListener {
    final NotificationService service;

    public PhoneStateChangeListener(NotificationService service) {
        this.service = service;
    }

    @Override
    public final void onDataConnectionStateChanged(int state) {
        // The superclass call runs first. The reconnect then fires on every change into
        // DATA_CONNECTED, not just the first.
        super.onDataConnectionStateChanged(state);
        if (state == TelephonyManager.DATA_CONNECTED) {
            service.reconnect();
        }
    }
}
