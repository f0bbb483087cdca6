/*
 * Forwards the publish-record list's pull gestures to the fragment's static helpers, passing the
 * fragment to each. Reaching the bottom calls loadNextPage, and pulling from the top calls
 * refreshList.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class PublishRecordByTimeRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh
{
    final PublishRecordByTimeFragment fragment;

    public PublishRecordByTimeRefreshListener(PublishRecordByTimeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onLoadingMore() {
        PublishRecordByTimeFragment.loadNextPage(this.fragment);
    }

    public void onTopRefresh() {
        PublishRecordByTimeFragment.refreshList(this.fragment);
    }
}
