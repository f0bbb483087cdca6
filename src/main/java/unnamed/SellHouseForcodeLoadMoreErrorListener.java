package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Failure of a load-more request shows the getErrorDescription text and ends the load-more
 * indicator. Existing rows stay.
 */
public final class SellHouseForcodeLoadMoreErrorListener implements OnReceivedErrorListener {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeLoadMoreErrorListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyerror) {
        fragment.showDialog(SellHouseForcodeFragment.getErrorDescription(fragment, peonyerror));
        fragment.recyclerView.onLoadingMoreComplete();
    }
}
