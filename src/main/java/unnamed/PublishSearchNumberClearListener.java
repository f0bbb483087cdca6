/*
 * Clears the search field and moves the cursor to its start when tapped, unless CheckDoubleClick
 * reports a fast repeat.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSearchNumberFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class PublishSearchNumberClearListener implements View.OnClickListener {
    final PublishSearchNumberFragment_ outerFragment;

    public PublishSearchNumberClearListener(PublishSearchNumberFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // Emptying the text fires searchInput's text watchers, so an attached
            // PublishSearchNumberTextWatcher refreshes the list and the clear button.
            outerFragment.searchInput.setText("");
            outerFragment.searchInput.setSelection(0);
        }
    }
}
