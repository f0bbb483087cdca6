/*
 * Reset callback that sets the fragment's start index back to 0, hides the floating view and then
 * requests the sell list again, in that order.
 */
package unnamed;

import android.view.View;
import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;

public final class ExclusiveResetListener
        implements ExclusiveResetCallback {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveResetListener(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReset() {
        ExclusiveAddHeaderFragment.applyStartIndexFor(this.fragment, 0);
        this.fragment.floatingView.setVisibility(View.GONE);
        this.fragment.requestSellList();
    }
}
