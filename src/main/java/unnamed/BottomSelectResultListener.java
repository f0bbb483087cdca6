/*
 * Handles a pick from the bottom list on the sell detail page by dialling the chosen number
 * through the fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellMoreDetailFragment;
import com.elvitor.framework.app.BaseFragment;

/**
 * Dials the number picked in the bottom list; the result is the index of the pick.
 */
public final class BottomSelectResultListener implements BaseFragment.SelectListener {

    final HouseSellMoreDetailFragment fragment;
    final String[] phones;

    public BottomSelectResultListener(HouseSellMoreDetailFragment fragment, String[] phones) {
        this.fragment = fragment;
        this.phones = phones;
    }

    @Override
    public final void onSelected(Object obj) {
        // A null index leaves the call unmade; any other index reads phones directly, so it has to
        // be a valid position in that array.
        Integer index = (Integer) obj;
        if (index != null) {
            // ACTION_CALL dials at once rather than showing the dialler for confirmation.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones[index]));
            fragment.activity.startActivity(intent);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
