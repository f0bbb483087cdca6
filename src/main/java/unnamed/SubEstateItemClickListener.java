/*
 * Looks up the tapped row's item by position through the list's own adapter and passes that object
 * on to the fragment's onItemSelected. The fragment therefore receives whatever the adapter holds
 * for that row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.search.HouseSubEstateFragment;

/**
 * Hands the tapped row's model to the sub-estate list page.
 */
public final class SubEstateItemClickListener implements AdapterView.OnItemClickListener {

    final HouseSubEstateFragment fragment;

    public SubEstateItemClickListener(HouseSubEstateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemSelected(parent.getAdapter().getItem(position));
    }
}
