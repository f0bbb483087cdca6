package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.DialogListFragment;

/**
 * Taps on the dimmed background go to DialogListFragment.onOverlayClick, so they don't reach the
 * page below.
 */
public final class DialogOverlayClickListener implements View.OnClickListener {
    final DialogListFragment fragment;

    public DialogOverlayClickListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DialogListFragment.onOverlayClick();
    }
}
