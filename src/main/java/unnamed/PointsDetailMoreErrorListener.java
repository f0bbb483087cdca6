/*
 * Handles a failed load-more request of the points record. It shows the error in a dialog and then
 * ends the list's loading-more state, so the list stops waiting for the next page.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PointsDetailMoreErrorListener implements OnReceivedErrorListener {
    final PointsDetailFragment fragment;

    PointsDetailMoreErrorListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(PointsDetailFragment.errorMessageFor(this.fragment, error));
        this.fragment.recordList.onLoadingMoreComplete();
    }
}
