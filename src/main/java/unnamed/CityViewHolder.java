/*
 * Caches the city-name TextView of one row so that CityListAdapter can refill recycled rows
 * without looking the view up again.
 */
package unnamed;

import android.widget.TextView;

// =============================================================================
//  class CityViewHolder
// =============================================================================

final class CityViewHolder {

    CityViewHolder( CityListAdapter adapter ) {

        this.adapter = adapter;
    }

    final CityListAdapter adapter;
    TextView cityNameView;
}
