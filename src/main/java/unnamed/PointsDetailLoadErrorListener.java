/*
 * Handles a failed top-refresh load of the points record. It shows the error message in a dialog,
 * then ends the list's top refresh so the list stops refreshing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class PointsDetailLoadErrorListener implements OnReceivedErrorListener {
    final PointsDetailFragment fragment;

    public PointsDetailLoadErrorListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceivedError(PeonyError error) {
        this.fragment.showDialog(PointsDetailFragment.errorMessageOf(this.fragment, error));
        this.fragment.recordList.onTopRefreshComplete();
    }
}
