/*
 * Edits NewPageFragment's item list when delayed messages arrive. A message with what 0 prepends
 * one generated item, and any other what appends five. The adapter is notified after each change.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.branetia.newhouse.test.NewPageFragment;

public final class NewPageHandler extends Handler {

    final NewPageFragment fragment;

    public NewPageHandler(NewPageFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 0: { // 下拉刷新
                // The random suffix is an int from 0 to 99.
                NewPageFragment.getItems(fragment).add(0, "我是下拉刷新增加的条目" + (int) (Math.random() * 100));
                NewPageFragment.getAdapter(fragment).notifyDataSetChanged();

                // Stops the swipe spinner started by the pull gesture.
                NewPageFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
            }
            break;
            default: { // 上拉加载
                NewPageFragment.incrementPosition(fragment);

                for (int i = 0; i < 5; i++) {
                    NewPageFragment.getItems(fragment).add("我是上拉加载增加的条目" + (int) (Math.random() * 100));
                }
                NewPageFragment.getAdapter(fragment).notifyDataSetChanged();

                // Once the fragment's counter exceeds 2, the list shows the no-more hint; until
                // then only the loading footer is hidden.
                if(NewPageFragment.getPosition(fragment)>2){
                    NewPageFragment.getListView(fragment).setHintText("所有数据已经加载完了");
                    NewPageFragment.getListView(fragment).showNoMore();
                }else{
                    NewPageFragment.getListView(fragment).hideLoading();
                }


            }
            break;
        }
    }
}
