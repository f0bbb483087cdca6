/*
 * Appends a further page of publish records after a successful load-more reply, or shows the
 * server message on failure.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.branetia.newhouse.model.mine.PublishRecordResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishRecordLoadMoreListener
    implements OnReceivedDataListener {
    @Override
    public final void onReceivedData(Object data) {
        PublishRecordResponse r = (PublishRecordResponse) data;
        if (r.succeeded()) {
            // Existing rows are kept, and an empty or null page adds nothing and does not show the
            // empty page.
            if ((r.data != null) && (r.data.size() > 0)) {
                //存在房源数据
                PublishRecordFragment.getAdapter(fragment).insertData(r.data);
            }
        } else {
            fragment.showDialog(r.getMessage());
        }
        // The loading-more indicator is ended whatever the reply.
        fragment.recyclerView.onLoadingMoreComplete();
    }

    public PublishRecordLoadMoreListener (PublishRecordFragment activity) {
        this.fragment = activity;
    }

    final PublishRecordFragment fragment;
}
