/*
 * Connects the publish records list's two gestures to the fragment's static helpers. A top pull
 * calls refreshList and reaching the bottom calls loadMore.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class PublishRecordRefreshListener
    implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    @Override
    public final void onTopRefresh() {
        PublishRecordFragment.refreshList(fragment);
    }

    @Override
    public final void onLoadingMore() {
        PublishRecordFragment.loadMore(fragment);
    }

    public PublishRecordRefreshListener (PublishRecordFragment fragment) {
        this.fragment = fragment;
    }

    final PublishRecordFragment fragment;
}
