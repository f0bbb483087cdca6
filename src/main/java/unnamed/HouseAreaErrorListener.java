/*
 * Turns a network error in the area picker into a toast, using the fragment's helper to build the
 * message text from the error object.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseAreaFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class HouseAreaErrorListener implements OnReceivedErrorListener {
    final HouseAreaFragment fragment;

    public HouseAreaErrorListener(HouseAreaFragment houseAreaFragment) {
        super();
        this.fragment = houseAreaFragment;
    }

    public final void onReceivedError(PeonyError peonyError) {
        HouseAreaFragment.showToastTip(this.fragment, HouseAreaFragment.getErrorMessage(this.fragment, peonyError));
    }
}
