package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.BottomSelectFragment;

/**
 * A tap on the dimmed background closes the sheet without a selection.
 */
public final class BottomSelectBackgroundClickListener implements View.OnClickListener {
    final BottomSelectFragment fragment;

    public BottomSelectBackgroundClickListener(BottomSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hide();
    }
}
