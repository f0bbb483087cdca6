/*
 * Receives the estate search reply and hands its data straight to the fragment's onSearchResponse.
 * Unlike the area listeners, it passes the data without checking whether the reply succeeded.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class HouseSearchResponseListener implements OnReceivedDataListener {
    final HouseSearchFragmentV3 fragment;

    public HouseSearchResponseListener(HouseSearchFragmentV3 houseSearchFragmentV3) {
        super();
        this.fragment = houseSearchFragmentV3;
    }

    public final void onReceivedData(Object object) {
        EstateSearchResponse response = (EstateSearchResponse) object;
        HouseSearchFragmentV3.onSearchResponse(this.fragment, response.getData());
    }
}
