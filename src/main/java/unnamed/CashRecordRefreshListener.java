/*
 * Turns a swipe-to-refresh gesture on the record list into a call to the fragment's loadRecords.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;

public final class CashRecordRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final CashRecordFragment fragment;

    public CashRecordRefreshListener(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadRecords();
    }
}
