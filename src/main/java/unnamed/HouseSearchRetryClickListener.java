/*
 * Retry tap handler that calls the fragment's onClearClick. Unlike the other click listeners here,
 * it has no double-click guard.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;

public final class HouseSearchRetryClickListener implements View.OnClickListener {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchRetryClickListener(HouseSearchFragmentV3_ hksFragmentV3_) {
        fragment = hksFragmentV3_;
    }

    @Override
    public final void onClick(View view) {
        fragment.onClearClick();
    }
}
