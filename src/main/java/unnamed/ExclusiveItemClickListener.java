/*
 * Opens the detail page of the tapped house in the add-header fragment's list. Clicks are ignored
 * until the fragment's list response holds a non-empty data list, and taps on the header are
 * ignored as well.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;

public final class ExclusiveItemClickListener
        implements AdapterView.OnItemClickListener {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveItemClickListener(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header
        if ((ExclusiveAddHeaderFragment.getListResponseFrom(this.fragment) == null) || (ExclusiveAddHeaderFragment.getListResponseFrom(this.fragment).getData() == null) || (ExclusiveAddHeaderFragment.getListResponseFrom(this.fragment).getData().size() <= 0) || (position == 0)) {
            return;
        }
        // List positions are one ahead of the data, so position 3 opens data item 2. A position
        // past the end of the data would make get() throw.
        ExclusiveAddHeaderFragment.openDetailFor(this.fragment, (HouseBaseDetailInfoModel) ExclusiveAddHeaderFragment.getListResponseFrom(this.fragment).getData().get(position - 1));
    }
}
