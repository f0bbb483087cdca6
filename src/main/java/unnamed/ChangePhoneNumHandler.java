/*
 * Countdown handler for the phone-change fragment: a message whose what is 33, the value the
 * countdown task sends, makes the fragment update its countdown view, and other messages are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;

public final class ChangePhoneNumHandler extends Handler {
    final ChangePhoneNumFragment fragment;

    public ChangePhoneNumHandler(ChangePhoneNumFragment changephonenumfragment) {
        fragment = changephonenumfragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what == 33)
            ChangePhoneNumFragment.updateCountdownView(fragment);
    }
}
