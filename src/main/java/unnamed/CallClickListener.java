/*
 * Forwards a click on its view to onCallClick of the rent detail fragment given at construction.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentMoreDetailFragment_;

public final class CallClickListener implements View.OnClickListener {

    final HouseRentMoreDetailFragment_ fragment;

    public CallClickListener(HouseRentMoreDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onCallClick();
    }
}
