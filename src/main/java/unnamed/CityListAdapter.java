/*
 * Supplies a list view with one row per city, and each row shows only the city name. Rows use the
 * holder pattern: a newly inflated row gets a CityViewHolder stored as its tag, and a recycled row
 * reuses that holder. As a result, findViewById runs once per inflated row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.login.SelectCityFragment;
import com.branetia.newhouse.model.CityModel;

import java.util.List;

// =============================================================================
//  class CityListAdapter
// =============================================================================

public final class CityListAdapter extends BaseAdapter {

    /**
     * The list is kept by reference, not copied. Every element must be a CityModel, because
     * getView reads cityName from it.
     */
    public CityListAdapter( SelectCityFragment fragment, Context context, List cities ) {

        this.fragment = fragment;
        this.inflater = LayoutInflater.from( context );
        this.cities   = cities;
    }

    @Override
    public final int getCount() {

        return cities.size();
    }

    @Override
    public final Object getItem( int position ) {

        return cities.get( position );
    }

    @Override
    public final long getItemId( int position ) {

        // The row position doubles as the item id.
        return ( long ) position;
    }

    @Override
    public final View getView( int position, View convertView, ViewGroup parent ) {

        CityViewHolder vh;

        if ( convertView == null ) {

            // The row is inflated with no parent, so it is not attached here; the list view
            // attaches the returned view.
            convertView = inflater.inflate( R.layout.item_city_list_layout, null );
            vh = new CityViewHolder( this );
            vh.cityNameView = ( TextView ) convertView.findViewById( R.id.city_name );
            convertView.setTag( vh );

        } else {
            vh = ( CityViewHolder ) convertView.getTag();
        }

        vh.cityNameView.setText( cities.get( position ).cityName );
        return convertView;
    }

    final SelectCityFragment fragment;
    private LayoutInflater inflater;
    private List<CityModel> cities;
}
