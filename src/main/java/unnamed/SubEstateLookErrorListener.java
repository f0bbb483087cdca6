package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Loading the building list of PubilshSaleFirstFragment failed: the error is shown in a dialog.
 */
public final class SubEstateLookErrorListener implements OnReceivedErrorListener {

    final PubilshSaleFirstFragment fragment;

    public SubEstateLookErrorListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        fragment.showDialog(fragment.getVolleyErrorMessage(error), "确定", null, null);
    }
}
