/*
 * Casts the network callback's Object to a points response and passes it to the fragment's static
 * applyResponse.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.model.mine.MyPointsResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class MyPointsDataListener implements OnReceivedDataListener {
    final MyPointsFragment fragment;

    public MyPointsDataListener(final MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object o) {
        MyPointsFragment.applyResponse(this.fragment, (MyPointsResponse) o);
    }
}
