/*
 * Runs the proving fragment's countdown update on this handler's looper thread each time it gets
 * message code 33, which is the code VerifyCodeTimerTask sends on every timer tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;

public final class BankCardProvingHandler extends Handler {
    final BankCardBingingProvingFragment fragment;

    public BankCardProvingHandler(final BankCardBingingProvingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        // Any other message code gets only the base handling.
        if (message.what == 33) {
            BankCardBingingProvingFragment.updateCountdown(this.fragment);
        }
    }
}
