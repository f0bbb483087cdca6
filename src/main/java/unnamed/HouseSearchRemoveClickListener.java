/*
 * Click handler that calls the fragment's remove method. Taps that CheckDoubleClick reports as a
 * fast repeat are ignored, so one press triggers one removal.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class HouseSearchRemoveClickListener implements View.OnClickListener {
    final HouseSearchFragmentV3_ fragment;

    public HouseSearchRemoveClickListener(HouseSearchFragmentV3_ fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            fragment.remove();
        }
    }
}
