/*
 * Lists the user's publications for one house state, twenty at a time. loadFirstPage, also reached
 * through refreshList, requests offset 0 with first-page listeners. loadNextPage asks for the page
 * after the entries already in the adapter, using load-more listeners. All listeners are built
 * with this fragment and read its state through the static accessors, and
 * PublishRecordByTimeFragment_ binds the views and triggers the first page.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.PublishByTimeRequest;
import com.branetia.newhouse.model.mine.PublishByTimeResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.PublishListAdapter;
import unnamed.PublishRecordByTimeDataListener;
import unnamed.PublishRecordByTimeErrorListener;
import unnamed.PublishRecordByTimeLoadMoreListener;
import unnamed.PublishRecordByTimeLoadMoreErrorListener;

@EFragment(R.layout.fragment_public_record)
public class PublishRecordByTimeFragment extends LFFragment {

    @ViewById(R.id.mypublishlist)
    public BottomRefreshRecyclerView recyclerView;

    @ViewById(2131558922)
    TopTitleView titleView;

    @ViewById(R.id.publish_recrod_empty)
    public RelativeLayout emptyLayout;

    PublishListAdapter adapter;

    /**
     * Defaults to 11 unless the "flage" argument overrides it. A value of 11 requests house state
     * 2, and any other value requests 1.
     */
    int houseState=11;


    // Accessors used by the listener classes.
    public static String getErrorMessage(PublishRecordByTimeFragment fragment, PeonyError error){
        return fragment.getVolleyErrorMessage(error);
    }

    public static String getFailureMessage(PublishRecordByTimeFragment fragment, PeonyError error){
        return fragment.getVolleyErrorMessage(error);
    }

    public static int getHouseState(PublishRecordByTimeFragment fragment){
        return fragment.houseState;
    }

    public static PublishListAdapter getAdapter(PublishRecordByTimeFragment fragment){
        return fragment.adapter;
    }

    final void loadFirstPage() {
        PublishByTimeRequest request = new PublishByTimeRequest(getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // Example: houseState 11 gives request house state 2.
        if (houseState == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        request.setOffset(0);
        request.setPageSize(20);
        this.loadData(request, PublishByTimeResponse.class, new PublishRecordByTimeDataListener(this), new PublishRecordByTimeErrorListener(this));
    }

    public static void refreshList(PublishRecordByTimeFragment fragment){
         fragment.loadFirstPage();
    }

    /**
     * Needs a bound view, because the adapter is created in onViewChanged and is null before that.
     */
    public static void loadNextPage(PublishRecordByTimeFragment fragment){
        PublishByTimeRequest request = new PublishByTimeRequest(fragment.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        if (fragment.houseState == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        // The offset is the adapter's current count: with 40 items shown, the request asks for
        // entries from 40 onward, up to 20 more.
        request.setOffset(fragment.adapter.getItemCount());
        request.setPageSize(20);
        fragment.loadData(request, PublishByTimeResponse.class, new PublishRecordByTimeLoadMoreListener(fragment), new PublishRecordByTimeLoadMoreErrorListener(fragment));
    }

}
