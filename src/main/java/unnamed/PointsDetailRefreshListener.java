/*
 * Turns the points list's pull gestures into requests. A top refresh hands off to the fragment's
 * loadDetails. Loading more builds a paged request and sends its results to the load-more
 * listeners.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.PointsDetailFragment;
import com.branetia.newhouse.model.mine.PointsDetailRequest;
import com.branetia.newhouse.model.mine.PointsDetailResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;

public final class PointsDetailRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final PointsDetailFragment fragment;

    public PointsDetailRefreshListener(PointsDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTopRefresh() {
        this.fragment.loadDetails();
    }

    public final void onLoadingMore() {
        PointsDetailFragment fragment = this.fragment;
        PointsDetailRequest request;
        (request = new PointsDetailRequest(fragment.getActivity())).userId = LoginDataHolder.getCurrent().userId;
        // next page starts after the items already shown
        request.offset = fragment.adapter.getItemCount();
        // The offset comes from whatever getItemCount reports, and each page asks for up to 20
        // records.
        request.pageSize = 20;
        // Both outcomes go to the load-more listeners, which append rows or show the error, and
        // then end the loading-more state.
        fragment.loadData(request, PointsDetailResponse.class, new PointsDetailMoreLoadListener(fragment), new PointsDetailMoreErrorListener(fragment));
    }
}
