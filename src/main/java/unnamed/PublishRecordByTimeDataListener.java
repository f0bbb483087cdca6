/*
 * Applies the result of a pull-to-refresh on the time-ordered publish records list. A successful
 * reply with rows replaces the adapter contents and hides the empty page. A successful empty list
 * clears the adapter and shows the empty page. A failure shows the server message in a dialog.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.branetia.newhouse.model.mine.PublishByTimeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishRecordByTimeDataListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        PublishByTimeResponse r = (PublishByTimeResponse) data;
        // A success whose data is null leaves both the list and the empty page as they were.
        if (r.succeeded()) {
            //存在房源数据
            if ((r.data != null) && (r.data.size() > 0)) {
                //隐藏空白页面
                fragment.emptyLayout.setVisibility(View.GONE);
                //更新数据
                PublishRecordByTimeFragment.getAdapter(fragment).removeData();
                // Clearing first makes a refresh replace the rows rather than append to them: 5
                // old rows and 3 returned rows leave 3.
                PublishRecordByTimeFragment.getAdapter(fragment).insertData(r.data);
            } else {
                //数据为空，若空白页面没有开启，则显示
                if (r.data != null) {
                    if (r.data.size() == 0) {
                        PublishRecordByTimeFragment.getAdapter(fragment).removeData();
                        if (fragment.emptyLayout.getVisibility() == View.GONE) {
                            fragment.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            fragment.showDialog(r.getMessage());
        }
        // Runs on every path, so the top refresh indicator stops even after a failure or an empty
        // reply.
        fragment.recyclerView.onTopRefreshComplete();
    }
    
    public PublishRecordByTimeDataListener(PublishRecordByTimeFragment fragment) {
        this.fragment = fragment;
    }
    
    final PublishRecordByTimeFragment fragment;
}
