/*
 * Flips the fragment's check box on each click, but ignores any click that CheckDoubleClick
 * reports as a fast double click, so a quick repeat tap does not flip the box straight back.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.HighSettingFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

// =============================================================================
//  class ToggleClickListener
// =============================================================================

public final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener( HighSettingFragment_ fragment ) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v ) {

        // When a click is ignored, the box keeps its state and nothing else happens.
        if ( !CheckDoubleClick.isFastDoubleClick() ) {
            if ( fragment.checkBox.isChecked() ) {
                fragment.checkBox.setChecked( false );
            } else {
                fragment.checkBox.setChecked( true );
            }
        }
    }

    final HighSettingFragment_ fragment;
}
