/*
 * Handles a pick from the bottom list on the rent detail page by starting a call to the chosen
 * number from the fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentMoreDetailFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * Dials the number picked in the bottom list; the result is the index of the pick.
 */
public final class BottomSelectCallback implements BaseFragment.SelectListener {

    final HouseRentMoreDetailFragment fragment;
    final String[] phones;

    public BottomSelectCallback(HouseRentMoreDetailFragment fragment, String[] phones) {
        this.fragment = fragment;
        this.phones = phones;
    }

    @Override
    public final void onSelected(Object obj) {
        // A null index means nothing was picked, so nothing is dialled; a non-null index is used
        // directly into phones and must lie inside the array.
        Integer index = (Integer) obj;
        if (index != null) {
            // ACTION_CALL places the call straight away instead of opening the dialler first.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones[index]));
            fragment.activity.startActivity(intent);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
