/*
 * Hides the soft keyboard as soon as the user starts scrolling the result list, whether by
 * dragging or by a fling. Position updates in onScroll are ignored.
 */
package unnamed;

import android.widget.AbsListView;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;
import com.elvitor.framework.util.CommonUtils;

public final class HouseSearchScrollListener implements
        AbsListView.OnScrollListener {
    final HouseSearchFragmentV3 fragment;

    public HouseSearchScrollListener(HouseSearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // SCROLL_STATE_IDLE is not matched, so the keyboard is closed only when the list starts
        // moving.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
        }
    }
}
