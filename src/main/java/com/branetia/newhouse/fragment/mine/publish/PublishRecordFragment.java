/*
 * Loads the current user's publish records five at a time, asking for house state 2 when
 * publishType is 11 and house state 1 for any other value. reload always asks for the first page
 * from offset 0, while loadMore continues from the end of the list already shown. Each request
 * goes to loadData with its own success and error listeners. The static helpers let those listener
 * classes reach the fragment's adapter, its reload and its error text. The subclass sets adapter
 * and publishType once views are bound, so loadMore and getAdapter depend on that having happened.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.PublishRecordRequest;
import com.branetia.newhouse.model.mine.PublishRecordResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.PublishRecordByTimeAdapter;
import unnamed.PublishRecordDataListener;
import unnamed.PublishRecordErrorListener;
import unnamed.PublishRecordLoadMoreErrorListener;
import unnamed.PublishRecordLoadMoreListener;

@EFragment(R.layout.fragment_publish_record)
public class PublishRecordFragment extends LFFragment {

    @ViewById(2131558934)
    TopTitleView titleView;

    @ViewById(R.id.root_layout)
    public RelativeLayout rootLayout;

    @ViewById(R.id.viewpager)
    public BottomRefreshRecyclerView recyclerView;

    /**
     * Null until the subclass binds views, and only when arguments are present; loadMore reads its
     * item count to build the next offset.
     */
    PublishRecordByTimeAdapter adapter;

    // 11 为出售记录，其他为出租记录
    int publishType = 11;

    final void reload() {
        PublishRecordRequest request = new PublishRecordRequest(getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setOffset(0);
        request.setPageSize(5);
        if (publishType == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        // First-page results go to the data listener and failures to the error listener, which is
        // a different pair from the one loadMore uses.
        loadData(request, PublishRecordResponse.class, new PublishRecordDataListener(this),
                new PublishRecordErrorListener(this));
    }

    public static void loadMore(PublishRecordFragment fragment) {
        PublishRecordRequest request = new PublishRecordRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // The offset equals the number of rows already in the adapter: after two pages of 5 the
        // count is 10, so this request starts at offset 10.
        request.setOffset(fragment.adapter.getItemCount());
        request.setPageSize(5);
        if (fragment.publishType == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        fragment.loadData(request, PublishRecordResponse.class, new PublishRecordLoadMoreListener(fragment), new PublishRecordLoadMoreErrorListener(fragment));
    }

    public static String describeLoadError(PublishRecordFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    /**
     * Refreshing starts again from offset 0, so the result reaches the first-page listener and not
     * the load-more one.
     */
    public static void refreshList(PublishRecordFragment fragment) {
        fragment.reload();
    }

    public static String describeRefreshError(PublishRecordFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static PublishRecordByTimeAdapter getAdapter(PublishRecordFragment fragment) {
        return fragment.adapter;
    }
}
