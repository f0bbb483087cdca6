/*
 * Connects the checked list's pull gestures to requests. A top refresh reloads through the
 * fragment's loadCheckedPage. Loading more builds a summary request for the current user with
 * check state 1 and pairs it with the checked load-more listeners.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.publish.PublishCheckedFragment;
import com.branetia.newhouse.model.mine.PublishCheckSummaryRequest;
import com.branetia.newhouse.model.mine.PublishCheckSummaryResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class PublishCheckedRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh
{
    final PublishCheckedFragment fragment;

    public PublishCheckedRefreshListener(PublishCheckedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onLoadingMore() {
        PublishCheckSummaryRequest request = new PublishCheckSummaryRequest(this.fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // A houseState of 11 requests house state 2. Any other value requests house state 1.
        if (this.fragment.houseState == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        request.setCheckState(1);
        // The offset is the adapter's current item count. For example, with 40 rows shown, the
        // next request starts at 40 and asks for up to 20 more.
        request.setOffset(this.fragment.adapter.getItemCount());
        request.setPageSize(20);
        this.fragment.loadData(request, PublishCheckSummaryResponse.class,
                new PublishCheckedLoadMoreDataListener(this.fragment),
                new PublishCheckedLoadMoreErrorListener(this.fragment));
    }

    public void onTopRefresh() {
        this.fragment.loadCheckedPage();
    }
}
