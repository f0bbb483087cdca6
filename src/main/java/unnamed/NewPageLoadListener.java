/*
 * On a load-more gesture, updates the footer text when a footer exists and posts message 1 to the
 * fragment's handler after 2000 ms; a NewPageHandler treats that message as load-more.
 */
package unnamed;

import com.branetia.newhouse.test.NewPageFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

/**
 * 上拉加载监听
 */
public final class NewPageLoadListener implements LoadMoreListener {

    final NewPageFragment fragment;

    public NewPageLoadListener(NewPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        BottomRefreshListView listView = NewPageFragment.getListView(fragment);
        if (listView.footerText != null) {
            listView.footerText.setText("更多数据正在拼命加载中...");
        }

        NewPageFragment.getHandler(fragment).sendEmptyMessageDelayed(1, 2000);
    }

}
