/*
 * Shows the checking list of the user's publications, fetched with check state 2. Unlike the
 * checked page, it loads only on its first visible hint, through a delayed runnable.
 * loadCheckingPage builds one request for the first 20 entries, and the listeners reach back
 * through the static accessors. PublishCheckingFragment_ binds the views and the adapter.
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
import unnamed.PublishCheckingDataListener;
import unnamed.PublishCheckingErrorListener;
import unnamed.PublishCheckingRefreshRunnable;

@EFragment(2130903148)
public class PublishCheckingFragment extends LFFragment{
    /**
     * Defaults to 11 unless the "chenckflage" argument overrides it. A value of 11 requests house
     * state 2, and anything else requests 1.
     */
    public int houseState = 11;

    @ViewById(2131558933)
    public BottomRefreshRecyclerView recyclerView;

    @ViewById(R.id.publish_check_empty)
    public RelativeLayout emptyLayout;

    public PublishCheckSummaryAdapter adapter;

    /**
     * Bound to the Looper of the constructing thread; it runs the delayed first load.
     */
    private Handler handler = new Handler();

    // Accessors used by the listener classes.
    public static String getErrorMessage(PublishCheckingFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static PublishCheckSummaryAdapter getAdapter(PublishCheckingFragment fragment) {
        return fragment.adapter;
    }

    public static String getFailureMessage(PublishCheckingFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public final void loadCheckingPage() {
        PublishCheckSummaryRequest request = new PublishCheckSummaryRequest(getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // Example: houseState 11 gives request house state 2, and 12 gives 1.
        if (houseState == 11) {
            request.setHouseState(2);
        } else {
            request.setHouseState(1);
        }
        request.setCheckState(2);
        request.setOffset(0);
        request.setPageSize(20);
        this.loadData(request, PublishCheckSummaryResponse.class, new PublishCheckingDataListener(this), new PublishCheckingErrorListener(this));
    }
    @Override
    public void onAttach(Activity activity) {
        setBackOp(null);
        super.onAttach(activity);
    }

    /**
     * An instance field, reset in onDestroyView so that a view recreated on the same instance
     * loads again.
     */
    private boolean firstLoad = true;

    @Override
    public void onDestroyView() {
        firstLoad = true;
        super.onDestroyView();
    }

    // Loads the list the first time the page becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a true hint can start a load, and firstLoad limits that to once per view. Hidden
        // hints and later visible hints only reach super.
        if (isVisibleToUser) {
            if (firstLoad) {
                firstLoad = false;
                // The load runs 450 ms later on the handler rather than inside this callback.
                handler.postDelayed(new PublishCheckingRefreshRunnable(this), 450);
            }
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

}
