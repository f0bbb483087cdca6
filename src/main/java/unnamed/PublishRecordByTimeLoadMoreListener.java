/*
 * Appends the next page of time-ordered publish records to the adapter after a successful
 * load-more reply. A failure shows the server message instead.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.branetia.newhouse.model.mine.PublishByTimeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishRecordByTimeLoadMoreListener implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        PublishByTimeResponse r = (PublishByTimeResponse) data;
        if (r.succeeded()) {
            // Unlike a refresh, nothing is cleared, and an empty or null page leaves both the list
            // and the empty page untouched.
            if ((r.data != null) && (r.data.size() > 0)) {
                //存在房源数据
                PublishRecordByTimeFragment.getAdapter(fragment).insertData(r.data);
            }
        } else {
            fragment.showDialog(r.getMessage());
        }
        // The bottom loading indicator is ended on every path.
        fragment.recyclerView.onLoadingMoreComplete();
    }
    
    public PublishRecordByTimeLoadMoreListener(PublishRecordByTimeFragment fragment) {
        this.fragment = fragment;
    }
    
    final PublishRecordByTimeFragment fragment;
}
