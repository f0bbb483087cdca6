/*
 * Shows the points detail list in a recycler view and loads its first page. loadDetails asks for
 * 20 rows from offset 0 for the current login user, with one listener for results and one for
 * errors. The static helpers give code outside the fragment the adapter and the error text from
 * getVolleyErrorMessage.
 */
package com.branetia.newhouse.fragment.mine.points;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.PointsDetailRequest;
import com.branetia.newhouse.model.mine.PointsDetailResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.LoginDataHolder;
import unnamed.PointsDetailAdapter;
import unnamed.PointsDetailLoadErrorListener;
import unnamed.PointsDetailLoadListener;
import unnamed.PointsDetailTopListener;

/**
 * 尧币明细
 */
@EFragment(R.layout.fragment_points_detail)
public class PointsDetailFragment extends LFFragment {


    @ViewById(R.id.title_view)
    TopTitleView titleView;

    @ViewById(R.id.srl_cash_record)
    public BottomRefreshRecyclerView recordList;

    public PointsDetailAdapter adapter;
    TopTitleView.TopTitleOnClikListener titleClickListener = new PointsDetailTopListener(
            this);

    /**
     * Returns the same text as errorMessageFor for the same error, since both delegate to
     * getVolleyErrorMessage.
     */
    public static String errorMessageOf(
            final PointsDetailFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public static PointsDetailAdapter getAdapter(
            final PointsDetailFragment fragment) {
        return fragment.adapter;
    }

    public static String errorMessageFor(
            final PointsDetailFragment fragment, PeonyError error) {
        return fragment.getVolleyErrorMessage(error);
    }

    public final void loadDetails() {
        PointsDetailRequest request = new PointsDetailRequest(getActivity());
        request.userId = LoginDataHolder.getCurrent().userId;
        request.offset = 0;
        // Only the first page is requested here, with the offset fixed at 0.
        request.pageSize = 20;
        loadData(request, PointsDetailResponse.class,
                new PointsDetailLoadListener(this),
                new PointsDetailLoadErrorListener(this));
    }
}
