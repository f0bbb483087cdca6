/*
 * Only the clicked row's position is passed to the search fragment. The parent, view and id
 * arguments are dropped, so the fragment must map the position to its own list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2_;

public final class EstateItemClickListener implements AdapterView.OnItemClickListener {

    final HouseSearchFragmentV2_ fragment;

    public EstateItemClickListener(HouseSearchFragmentV2_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onEstateItemClick(position);
    }
}
