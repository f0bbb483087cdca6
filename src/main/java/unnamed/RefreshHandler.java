/*
 * Completes list actions for TestRefreshView when messages arrive: 0x100 refreshes and 0x101 loads
 * more, while other message codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.test.TestRefreshView;
import com.elvitor.framework.util.ToastUtil;

public final class RefreshHandler extends Handler {

    final TestRefreshView view;

    public RefreshHandler(TestRefreshView view) {
        this.view=view;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == 0x100) {// 下拉刷新

            ToastUtil.show(view.getActivity(), "下拉刷新动作完成");

            // Replaces the adapter contents with the view's item list, then stops the swipe
            // spinner and tells the list view that loading is complete.
            TestRefreshView.getAdapter(view).clear();
            TestRefreshView.getAdapter(view).addAll(TestRefreshView.getItems(view));

            TestRefreshView.getSwipeRefreshLayout(view).setRefreshing(false);
            TestRefreshView.getListView(view).onLoadComplete();

        } else if (msg.what == 0x101) {// 上拉刷新
            TestRefreshView.loadMore(view);
        }

    }

}
