package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Loading the unit list of PubilshSaleFirstFragment failed: the error is shown in a dialog.
 */
public final class UnitListErrorListener implements OnReceivedErrorListener {

    final PubilshSaleFirstFragment fragment;

    public UnitListErrorListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        fragment.showDialog(fragment.getVolleyErrorMessage(error), "确定", null, null);
    }
}
