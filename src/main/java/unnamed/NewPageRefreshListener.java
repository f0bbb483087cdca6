/*
 * Posts message 0 to the fragment's handler 2000 ms after a pull-down refresh; NewPageHandler
 * handles 0 by prepending an item and stopping the spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.branetia.newhouse.test.NewPageFragment;

/**
 * 下拉刷新监听
 */
public final class NewPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NewPageFragment fragment;

    public NewPageRefreshListener(NewPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // 模拟2秒钟更新
        NewPageFragment.getHandler(fragment).sendEmptyMessageDelayed(0, 2000);
    }
}
