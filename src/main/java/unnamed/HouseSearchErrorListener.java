/*
 * Error callback for the house search request that ignores every error, so a failed search leaves
 * the current list and screen as they are.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class HouseSearchErrorListener implements OnReceivedErrorListener {
    final HouseSearchFragmentV3 fragment;

    public HouseSearchErrorListener(HouseSearchFragmentV3 houseSearchFragmentV3) {
        super();
        this.fragment = houseSearchFragmentV3;
    }

    public final void onReceivedError(PeonyError peonyError) {
    }
}
