/*
 * Forwards a city chosen on the launched page to the select listener of the SelectCityFragment,
 * which it reaches through the click listener, and then removes that fragment.
 */
package unnamed;

import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.app.BaseFragment;

// =============================================================================
//  class CitySelectCallback
// =============================================================================

final class CitySelectCallback implements BaseFragment.SelectListener {

    CitySelectCallback( CityItemClickListener listener ) {

        this.listener = listener;
    }

    @Override
    public final void onSelected( Object obj ) {

        CityModel nCityModel = ( CityModel ) obj;

        if ( listener.fragment.getSelectListener() != null ) {
            listener.fragment.getSelectListener().onSelected( nCityModel );
        }

        // This runs whether or not a select listener was set, so the fragment closes either way;
        // cancelling closes nothing.
        listener.fragment.remove();
    }

    @Override
    public final void onCanceled() {

    }

    final CityItemClickListener listener;
}
