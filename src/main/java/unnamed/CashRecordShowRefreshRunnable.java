/*
 * Turns on the record list's refresh spinner when run. CashRecordDataListener turns it off again
 * once a reply arrives.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;

public final class CashRecordShowRefreshRunnable implements Runnable {
    final CashRecordFragment fragment;

    public CashRecordShowRefreshRunnable(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.refreshLayout.setRefreshing(true);
    }
}
