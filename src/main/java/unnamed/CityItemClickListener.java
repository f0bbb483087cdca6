/*
 * Opens the area search page when a city row is tapped. The tapped CityModel is looked up in the
 * fragment's city list, packed into a Bundle and handed to a FragmentLauncher. A
 * CitySelectCallback is attached to the launcher so that a later selection on that page comes back
 * to this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.login.SelectCityFragment;
import com.branetia.newhouse.fragment.search.HouseSearchAreaRootFragment;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.util.GeneratedClassUtils;

// =============================================================================
//  class CityItemClickListener
// =============================================================================

public final class CityItemClickListener implements AdapterView.OnItemClickListener {

    public CityItemClickListener( SelectCityFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onItemClick( AdapterView<?> parent,
                                   View view,
                                   int position,
                                   long id ) {

        // Taps outside the list's range, or taps before the fragment has a city list, are ignored
        // rather than throwing.
        if ( position >= 0 &&
             SelectCityFragment.getCities( fragment ) != null &&
             position < SelectCityFragment.getCities( fragment ).size() ) {

            CityModel cityModel = ( CityModel ) SelectCityFragment.getCities( fragment ).get( position );

            Bundle bundle = new Bundle();
            bundle.putSerializable( "cityModel", cityModel );

            FragmentLauncher builder = new FragmentLauncher()
                .setPage( GeneratedClassUtils.getInstance( HouseSearchAreaRootFragment.class ) );

            // The callback keeps this listener, and through it the fragment, so it can forward the
            // result and close the fragment.
            builder.selectListener = new CitySelectCallback( this );
            builder.arguments = bundle;
            builder.fragmentManager = fragment.getActivity().getSupportFragmentManager();

            builder.build().showPage( 3 );
        }
    }

    final SelectCityFragment fragment;
}
