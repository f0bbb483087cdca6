/*
 * Timer tick for the verification-code countdown: each run posts a message with what 33 to the
 * fragment's countdown handler, then decrements the fragment's remaining count.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;

import java.util.TimerTask;

public final class ChangePhoneNumCountdownTask extends TimerTask {
    final ChangePhoneNumFragment fragment;

    public ChangePhoneNumCountdownTask(ChangePhoneNumFragment changephonenumfragment) {
        fragment = changephonenumfragment;
    }

    @Override
    public final void run() {
        ChangePhoneNumFragment.getCountdownHandler(fragment).sendEmptyMessage(33);
        ChangePhoneNumFragment.decrementRemaining(fragment);
    }
}
