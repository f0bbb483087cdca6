/*
 * Countdown handler for the current-phone fragment: a message whose what is 33 makes the fragment
 * update its countdown view, and other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;

public final class CurrentPhoneNumHandler extends Handler {
    final CurrentPhoneNumFragment fragment;

    public CurrentPhoneNumHandler(CurrentPhoneNumFragment currentphonenumfragment) {
        fragment = currentphonenumfragment;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if(message.what == 33)
            CurrentPhoneNumFragment.updateCountdownView(fragment);
    }
}
