/*
 * Wraps a call to the fragment's callSuperShowImage with the stored text, so the call can be
 * posted and run later.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment_;

public final class ShowMessageRunnable implements Runnable {

    final ModifyInfoFragment_ fragment;
    final String text;

    public ShowMessageRunnable(ModifyInfoFragment_ fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        ModifyInfoFragment_.callSuperShowImage(fragment, text);
    }
}
