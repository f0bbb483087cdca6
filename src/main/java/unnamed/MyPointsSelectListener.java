/*
 * Receives results from pages the points screen opens. Any selection reloads the points, then
 * passes a null result on to the screen's own caller. Cancel does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class MyPointsSelectListener implements SelectListener {
    final MyPointsFragment fragment;

    public MyPointsSelectListener(final MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(final Object o) {
        MyPointsFragment.loadPoints(this.fragment);
        if (this.fragment.getSelectListener() != null) {
            this.fragment.getSelectListener().onSelected(null);
        }
    }
}
