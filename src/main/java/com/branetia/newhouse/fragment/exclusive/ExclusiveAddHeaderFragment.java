/*
 * Shows one page of house sell listings in a pull-to-zoom list with a 16:9 header. requestSellList
 * builds a HouseSellListRequest from the current login's city and user plus pageSize, offset and
 * isSole, and loadData sends it with this fragment as the callback. onReceivedData hides the
 * progress bar, then either shows the list or shows the server message in a dialog;
 * onReceivedError shows the error message in a dialog. Any activity result resets startIndex and
 * reloads. Public static helpers let outside listener classes read the last response, set
 * startIndex and open the detail page.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseSellListRequest;
import com.branetia.newhouse.model.house.response.HouseSellListResponse;
import com.branetia.newhouse.widget.pulltozoomview.PullToZoomListViewEx;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.ExclusiveClickListener;
import unnamed.ExclusiveHeaderVisibilityListener;
import unnamed.ExclusiveItemClickListener;
import unnamed.ExclusiveItemClickLogger;
import unnamed.ExclusiveRefreshListener;
import unnamed.ExclusiveResetListener;
import unnamed.FragmentLauncher;
import unnamed.HouseSellDetailAdapter;
import unnamed.LoginDataHolder;

@EFragment(R.layout.fragment_exclusive_add_header)
public class ExclusiveAddHeaderFragment extends LFFragment implements OnReceivedDataListener,
        OnReceivedErrorListener {
    @ViewById(R.id.ListView)
    public PullToZoomListViewEx listView;

    @ViewById(R.id.loadingLayout)
    public RelativeLayout loadingLayout;

    @ViewById(R.id.progressBar)
    public ProgressBar progressBar;

    @ViewById(R.id.retryText)
    public TextView retryText;

    @ViewById(R.id.bottom_notes)
    public View footerView;

    @ViewById(R.id.exclusive_float_view)
    public View floatingView;

    @FragmentArg
    public String exclusiveMainFragment;

    /**
     * Last response passed to onReceivedData, null until data arrives; outside listeners read it
     * through getListResponseFrom.
     */
    private HouseSellListResponse listResponse;

    /**
     * Passed to each new adapter; reset to 0 on activity result and set from outside through
     * applyStartIndexFor.
     */
    private int startIndex = 0;
    /**
     * Sent unchanged as the isSole value of every request.
     */
    public String isSole = "1";

    public int offset = 0;
    /**
     * Also sets the end-of-data check: a page with fewer than 20 items, for example 7, counts as
     * the last page.
     */
    public int pageSize = 20;

    View.OnClickListener itemClickListener = new ExclusiveClickListener(this);

    public void requestSellList() {
        // The current login supplies both the city id and the user id, so it must be available
        // before a request is built.
        HouseSellListRequest request = new HouseSellListRequest(getActivity());
        request.setCityid(LoginDataHolder.getCurrent().cityId);
        request.setPageSize(pageSize);
        request.setOffset(offset);
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setIsSole(isSole);
        loadData(request, HouseSellListResponse.class, this);
    }

    @UiThread
    public void showSellList(List<HouseSellDetailInfoModel> infoModels) {
        // Each call builds a new adapter holding only infoModels, so earlier rows are replaced
        // rather than appended.
        HouseSellDetailAdapter adapter = new HouseSellDetailAdapter(infoModels, getActivity(), startIndex);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        adapter.callback = new ExclusiveHeaderVisibilityListener(this);
    }

    @UiThread
    public void initListView() {
        // Item clicks are handled at two levels: one listener on the inner pull root list and
        // another on the outer widget.
        listView.getPullRootView().setOnItemClickListener(new ExclusiveItemClickLogger(this));

        listView.setOnItemClickListener(new ExclusiveItemClickListener(this));

        listView.setmPullToZoomRefreshListener(new ExclusiveRefreshListener(this));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;
        // header keeps a 16:9 ratio of the screen width
        int mHeaderHeight = (int) (9 * (mScreenWidth / 16.0f));
        AbsListView.LayoutParams params = new
                AbsListView.LayoutParams(mScreenWidth, mHeaderHeight);
        listView.setHeaderLayoutParams(params);
    }

    @Override
    public void onReceivedData(Object data) {
        progressBar.setVisibility(View.GONE);
        // A null payload only hides the progress bar and shows nothing else.
        if (data != null) {
            listResponse = (HouseSellListResponse) data;
            if (listResponse.succeeded()) {
                showSellList(listResponse.getData());

                // A null list or a page shorter than pageSize shows a fixed toast after the list
                // is posted; a full page of pageSize items does not.
                if (null == listResponse.getData() || listResponse.getData().size() < pageSize) {
                    showToast("\u6240\u6709\u6570\u636e\u5df2\u7ecf\u52a0\u8f7d\u5b8c\u4e86");
                }
            } else {
                // A failed response shows the server's message in a dialog and leaves the list as
                // it was.
                showDialog(listResponse.getMessage());
            }
        }
    }

    @Override
    public void onReceivedError(PeonyError volleyError) {
        progressBar.setVisibility(View.GONE);
        showDialog(getVolleyErrorMessage(volleyError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its codes, resets startIndex and hides the loading layout before
        // reloading; offset is not changed.
        startIndex = 0;
        loadingLayout.setVisibility(View.GONE);
        requestSellList();
    }

    public static void openDetailFor(ExclusiveAddHeaderFragment fragment,
                                     HouseBaseDetailInfoModel infoModel) {
        // The passed model itself is changed, setting shoots to 0 and isSee to 1, before it is
        // parceled into the bundle.
        infoModel.setShoots(0);
        infoModel.setIsSee(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", infoModel);
        ExclusiveDetailFragment exclusiveDetailFragment = new ExclusiveDetailFragment_();
        // The detail page's selectListener is bound to this list fragment.
        exclusiveDetailFragment.selectListener = new ExclusiveResetListener(fragment);
        FragmentLauncher launcher = new FragmentLauncher().setPage(exclusiveDetailFragment);
        launcher.arguments = bundle;
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }

    public static HouseSellListResponse getListResponseFrom(ExclusiveAddHeaderFragment fragment) {
        return fragment.listResponse;
    }

    public static int applyStartIndexFor(ExclusiveAddHeaderFragment fragment, int index) {
        // Returns the index it was given, unchanged.
        fragment.startIndex = index;
        return index;
    }
}
