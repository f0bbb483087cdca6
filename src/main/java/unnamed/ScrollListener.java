/*
 * Hides the soft keyboard of the search fragment's activity when the user starts dragging or
 * flinging the estate list.
 */
package unnamed;

import android.widget.AbsListView;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;
import com.elvitor.framework.util.SystemUtil;

/**
 * Scrolling the estate list hides the keyboard.
 */
public final class ScrollListener implements AbsListView.OnScrollListener {

    final HouseSearchFragmentV2 fragment;

    public ScrollListener(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The idle state is left out, so the keyboard is hidden only while the list moves. These
        // constants come from OnScrollListener.
        if (scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            SystemUtil.HideSoftInput(fragment.getActivity());
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
