/*
 * Shows the checked list of the user's publications, fetched with check state 1. loadCheckedPage
 * builds one request for the first 20 entries and sends it through loadData, with listener objects
 * that are given this fragment. Those listeners read the adapter and the error text through the
 * static accessors. PublishCheckedFragment_ binds the views and starts the first load.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.PublishCheckSummaryRequest;
import com.branetia.newhouse.model.mine.PublishCheckSummaryResponse;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.PublishCheckSummaryAdapter;
import unnamed.PublishCheckedDataListener;
import unnamed.PublishCheckedErrorListener;

@EFragment(R.layout.fragment_publish_check)
public class PublishCheckedFragment extends LFFragment {
    /**
     * Defaults to 11 unless the "chenckflage" argument overrides it. A value of 11 requests house
     * state 2, and any other value requests 1.
     */
    public int houseState = 11;

    @ViewById(R.id.publish_check_listview)
    public BottomRefreshRecyclerView recyclerView;

    @ViewById(R.id.publish_check_empty)
    public RelativeLayout emptyLayout;

    public PublishCheckSummaryAdapter adapter;

    /**
     * Bound to the Looper of the thread that constructs the fragment; it delays the first load
     * until after view binding.
     */
    Handler handler = new Handler();

    // Accessors used by the listener classes.
    public static String getErrorMessage(PublishCheckedFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static PublishCheckSummaryAdapter getAdapter(PublishCheckedFragment fragment) {
        return fragment.adapter;
    }

    public static String getFailureMessage(PublishCheckedFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public final void loadCheckedPage() {
        PublishCheckSummaryRequest request = new PublishCheckSummaryRequest(getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // Example: houseState 12 gives request house state 1.
        if (houseState == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        request.setCheckState(1);
        request.setOffset(0);
        request.setPageSize(20);
        this.loadData(request, PublishCheckSummaryResponse.class, new PublishCheckedDataListener(this), new PublishCheckedErrorListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        super.onAttach(activity);
    }
}
