/*
 * Appends the next page of withdrawal records on a successful response and redraws the adapter,
 * without clearing the records already loaded.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.model.mine.CashRecordResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class CashRecordLoadMoreDataListener implements OnReceivedDataListener {
    final CashRecordFragment fragment;

    CashRecordLoadMoreDataListener(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object o) {
        final CashRecordResponse cashRecordResponse = (CashRecordResponse) o;
        final CashRecordFragment fragment = this.fragment;
        if (cashRecordResponse != null && cashRecordResponse.succeeded()) {
            fragment.records.addAll(cashRecordResponse.data);
            fragment.adapter.notifyDataSetChanged();
        }
        // Unlike the refresh path, onRecordsLoaded is called even for a null or failed response,
        // so the fragment has to accept a null argument here.
        fragment.onRecordsLoaded(cashRecordResponse);
    }
}
