/*
 * Applies the result of a pull-to-refresh on the publish records list, with rootLayout acting as
 * its empty page. Returned rows replace the adapter contents and hide rootLayout. An empty list
 * clears the adapter and shows it. A failure shows the server message.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.branetia.newhouse.model.mine.PublishRecordResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * 刷新列表处理
 */
public final class PublishRecordDataListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        PublishRecordResponse r = (PublishRecordResponse) data;
        // A success whose data is null changes neither the list nor rootLayout's visibility.
        if (r.succeeded()) {
            //存在房源数据
            if ((r.data != null) && (r.data.size() > 0)) {
                //隐藏空白页面
                fragment.rootLayout.setVisibility(View.GONE);
                //更新数据
                PublishRecordFragment.getAdapter(fragment).removeData();
                // Clearing before inserting means the reply replaces the list: 4 old rows and 2
                // returned rows leave 2.
                PublishRecordFragment.getAdapter(fragment).insertData(r.data);
            } else {
                //数据为空，若空白页面没有开启，则显示
                if (r.data != null) {
                    if (r.data.size() == 0) {
                        PublishRecordFragment.getAdapter(fragment).removeData();
                        if (fragment.rootLayout.getVisibility() == View.GONE) {
                            fragment.rootLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            fragment.showDialog(r.getMessage());
        }
        // Reached on every path, so the top refresh indicator always stops.
        fragment.recyclerView.onTopRefreshComplete();
    }

    public PublishRecordDataListener(PublishRecordFragment activity) {
        this.fragment = activity;
    }

    final PublishRecordFragment fragment;
}
