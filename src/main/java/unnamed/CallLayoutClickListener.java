/*
 * Forwards a click on its view to onCallClick of the sell detail fragment given at construction.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellMoreDetailFragment_;

public final class CallLayoutClickListener implements View.OnClickListener {

    final HouseSellMoreDetailFragment_ fragment;

    public CallLayoutClickListener(HouseSellMoreDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onCallClick();
    }
}
