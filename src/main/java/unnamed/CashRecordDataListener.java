/*
 * Handles a first load or a refresh of the withdrawal records. On a successful response it
 * replaces the fragment's whole list, redraws the adapter, and lets the fragment react to the
 * loaded response.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.model.mine.CashRecordResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class CashRecordDataListener implements OnReceivedDataListener {
    final CashRecordFragment fragment;

    public CashRecordDataListener(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object o) {
        final CashRecordResponse cashRecordResponse = (CashRecordResponse) o;
        final CashRecordFragment fragment = this.fragment;
        if (cashRecordResponse != null && cashRecordResponse.succeeded()) {
            fragment.records.clear();
            fragment.records.addAll(cashRecordResponse.data);
            fragment.adapter.notifyDataSetChanged();
            fragment.onRecordsLoaded(cashRecordResponse);
        }
        // The refresh spinner is stopped in every case, including a null or failed response, so a
        // failed pull does not leave it spinning.
        fragment.refreshLayout.setRefreshing(false);
    }
}
