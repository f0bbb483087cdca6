/*
 * Timer step for the verification code countdown. Each run posts message 33 to the fragment's
 * countdown handler and then lowers the remaining count on the fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {

    final CurrentPhoneNumFragment fragment;

    public CountdownTask(CurrentPhoneNumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CurrentPhoneNumFragment.getCountdownHandler(fragment).sendEmptyMessage(33);
        // The decrement runs after the message is posted, on the timer's thread.
        CurrentPhoneNumFragment.decrementRemaining(fragment);
    }
}
