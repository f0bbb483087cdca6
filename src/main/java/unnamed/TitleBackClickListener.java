package unnamed;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

/**
 * Title bar of the older detail pages: back closes the page; the right button has no action there.
 */
public final class TitleBackClickListener implements TopTitleView.TopTitleOnClikListener {

    final LFFragment fragment;

    public TitleBackClickListener(LFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
    }
}
