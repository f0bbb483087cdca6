/*
 * Handles the response to a load-more request on the checked list. A successful non-empty page is
 * appended to the adapter, and an empty or null page changes nothing. A failed response shows its
 * message. Either way, onLoadingMoreComplete ends the bottom loading state.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckedFragment;
import com.branetia.newhouse.model.mine.PublishCheckSummaryResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishCheckedLoadMoreDataListener implements OnReceivedDataListener
{
    final PublishCheckedFragment fragment;

    PublishCheckedLoadMoreDataListener(PublishCheckedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onReceivedData(Object object) {
        PublishCheckSummaryResponse response = (PublishCheckSummaryResponse)object;
        if (response.succeeded()) {
            if (response.data != null && response.data.size() > 0) {
                PublishCheckedFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        this.fragment.recyclerView.onLoadingMoreComplete();
    }
}
