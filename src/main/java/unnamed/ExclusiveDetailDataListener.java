package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Handles the house detail response for the detail fragment.
 */
public final class ExclusiveDetailDataListener
        implements OnReceivedDataListener {
    final ExclusiveDetailFragment fragment;

    public ExclusiveDetailDataListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseSellDetailResponse response = (HouseSellDetailResponse) data;
        // The house info is stored and shown only on success with
        // data. Any other response is ignored without a message.
        if (response.succeeded() && response.getData() != null) {
            ExclusiveDetailFragment.setModel(this.fragment, response.getData());
            ExclusiveDetailFragment.refreshDetail(this.fragment, ExclusiveDetailFragment.getModel(this.fragment));
        }
    }
}
