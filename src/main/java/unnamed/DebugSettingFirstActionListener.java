/*
 * Click listener that calls the static DebugSettingFragment_.onDebugItemThreeClick() on each
 * click, whichever view was clicked. It keeps the fragment it was created with.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.debug.DebugSettingFragment_;

public final class DebugSettingFirstActionListener
        implements View.OnClickListener {
    final DebugSettingFragment_ fragment;
    
    public DebugSettingFirstActionListener(DebugSettingFragment_ fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        DebugSettingFragment_.onDebugItemThreeClick();
    }
}
