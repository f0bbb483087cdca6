/*
 * Drives the verification countdown from the timer's thread. On each tick it sends message 33 to
 * the fragment's handler, which updates the countdown on the handler's thread, and then it lowers
 * the fragment's remaining count.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;

import java.util.TimerTask;

public final class VerifyCodeTimerTask extends TimerTask {
    final BankCardBingingProvingFragment fragment;

    public VerifyCodeTimerTask(final BankCardBingingProvingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BankCardBingingProvingFragment.getCountdownHandler(this.fragment).sendEmptyMessage(33);
        BankCardBingingProvingFragment.decrementRemaining(this.fragment);
    }
}
