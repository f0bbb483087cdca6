/*
 * Handles the response to a full reload of the in-review list. On success with rows, it hides the
 * empty layout and replaces the adapter's rows with the new page. On a failed response, it shows
 * the server message in a dialog. Every path ends by calling onTopRefreshComplete on the list.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckingFragment;
import com.branetia.newhouse.model.mine.PublishCheckSummaryResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishCheckingDataListener implements OnReceivedDataListener
{
    final PublishCheckingFragment fragment;

    public PublishCheckingDataListener(PublishCheckingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onReceivedData(Object object) {
        PublishCheckSummaryResponse response = (PublishCheckSummaryResponse)object;
        if (response.succeeded()) {
            // An empty list clears the old rows and shows the empty layout. Null data changes
            // nothing.
            if (response.data == null || response.data.size() <= 0) {
                if (response.data != null) {
                    PublishCheckingFragment.getAdapter(this.fragment).removeData();
                }
                // The empty layout is switched on only while it is GONE. The size check repeats
                // the outer test because null data also reaches this branch.
                if (response.data != null && response.data.size() == 0 && this.fragment.emptyLayout.getVisibility() == View.GONE) {
                    this.fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.fragment.emptyLayout.setVisibility(View.GONE);
                // Rows are cleared before the insert, so a reload does not add the page after the
                // previous rows.
                PublishCheckingFragment.getAdapter(this.fragment).removeData();
                PublishCheckingFragment.getAdapter(this.fragment).insertData(response.data);
            }
        } else {
            this.fragment.showDialog(response.getMessage());
        }
        this.fragment.recyclerView.onTopRefreshComplete();
    }
}
