/*
 * Pull-to-zoom callbacks for the add-header fragment. They show or hide the fragment's floating
 * view, pass the span of visible rows to the fragment's start index, and reload the sell list on
 * refresh.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment;
import com.branetia.newhouse.widget.pulltozoomview.PullToZoomRefreshListener;

public final class ExclusiveRefreshListener
        implements PullToZoomRefreshListener {
    final ExclusiveAddHeaderFragment fragment;

    public ExclusiveRefreshListener(ExclusiveAddHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void hideFloating() {
        this.fragment.floatingView.setVisibility(View.GONE);
    }

    @Override
    public final void isFirst(ListView listView) {
        // The value is the last visible position minus the first. For example, rows 2 to 9 on
        // screen give 7.
        ExclusiveAddHeaderFragment.applyStartIndexFor(this.fragment, listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
    }

    @Override
    public final void onRefresh() {
        // The loading view is shown before requestSellList so it is up while the reload runs.
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        this.fragment.requestSellList();
    }

    @Override
    public final void showFloating() {
        this.fragment.floatingView.setVisibility(View.VISIBLE);
    }
}
