package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Network failure on refresh shows the getErrorMessage text and ends the top refresh. The current
 * rows are left in place.
 */
public final class SellHouseForcodeRefreshErrorListener implements OnReceivedErrorListener {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeRefreshErrorListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyerror) {
        fragment.showDialog(SellHouseForcodeFragment.getErrorMessage(fragment, peonyerror));
        fragment.recyclerView.onTopRefreshComplete();
    }
}
