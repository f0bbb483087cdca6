/*
 * Handles the city-list network reply for a SelectCityFragment: the received object is cast to
 * CityResponse, and on success its data is passed to the fragment's list update, otherwise the
 * reply's message is shown in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.SelectCityFragment;
import com.branetia.newhouse.model.city.CityResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

// =============================================================================
//  class CitiesResponseListener
// =============================================================================

public final class CitiesResponseListener implements OnReceivedDataListener {

    public CitiesResponseListener( SelectCityFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData( Object entity ) {

        // Any entity that is not a CityResponse throws ClassCastException here, before either
        // branch runs.
        CityResponse cityResponse = ( ( CityResponse ) entity );

        if ( cityResponse.succeeded() ) {
            SelectCityFragment.updateCityList( fragment, cityResponse.data );
        } else {
            fragment.showDialog( cityResponse.getMessage() );
        }
    }

    final SelectCityFragment fragment;
}
