/*
 * HeaderVisibilityCallback that makes the fragment's footer view visible on show(). On hide() it
 * sets the view to GONE, which removes it from the layout instead of only hiding it.
 */
package unnamed;

import android.view.View;
import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;

public final class ExclusiveHeaderVisibilityListener
        implements HeaderVisibilityCallback {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveHeaderVisibilityListener(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void show() {
        this.fragment.footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        this.fragment.footerView.setVisibility(View.GONE);
    }
}
