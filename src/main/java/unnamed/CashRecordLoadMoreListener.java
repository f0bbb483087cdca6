/*
 * Asks the server for the next page of withdrawal records for the logged-in user when the list
 * requests more.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.model.mine.CashRecordRequest;
import com.branetia.newhouse.model.mine.CashRecordResponse;

public final class CashRecordLoadMoreListener implements LoadMoreListener {
    final CashRecordFragment fragment;

    public CashRecordLoadMoreListener(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        final CashRecordFragment fragment = this.fragment;
        final CashRecordRequest cashRecordRequest = new CashRecordRequest(fragment.getActivity());
        cashRecordRequest.userId = LoginDataHolder.getCurrent().userId;
        // The offset is the number of records already held, so with 40 loaded, the request starts
        // at 40 and asks for the next 20.
        cashRecordRequest.offset = fragment.records.size();
        cashRecordRequest.pageSize = 20;
        fragment.loadData(cashRecordRequest, CashRecordResponse.class, new CashRecordLoadMoreDataListener(fragment));
    }
}
