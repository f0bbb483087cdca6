/*
 * Passes the data list of an estate search response straight to the fragment. No success check is
 * made here, so whatever data the response carries is delivered.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SearchSuccessListener implements OnReceivedDataListener {

    final HouseSearchFragmentV2 fragment;

    public SearchSuccessListener(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        EstateSearchResponse response = (EstateSearchResponse) data;
        HouseSearchFragmentV2.deliverSearchResults(fragment, response.getData());
    }
}
