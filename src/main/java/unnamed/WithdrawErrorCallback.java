/*
 * Turns a failed request to clear the off-shelf houses into text through the fragment's static
 * getVolleyErrorMessage4, then shows that text in the fragment's dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Shows why clearing the off-shelf houses failed.
 */
public final class WithdrawErrorCallback implements OnReceivedErrorListener {
    final PrivateHouseFragment fragment;

    public WithdrawErrorCallback(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(PrivateHouseFragment.getVolleyErrorMessage4(this.fragment, error));
    }
}
