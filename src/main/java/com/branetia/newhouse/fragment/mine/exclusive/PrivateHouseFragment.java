/*
 * Lists the current user's houses from HouseSoleMyRequest in pages of 20, and lets the user open a
 * listing's detail, open the message center or ask for a withdrawal. Each request goes through the
 * inherited loadData with a pair of success and error callback objects. The first page starts at
 * offset 0, and each later page starts at the adapter's current item count. Static helpers take
 * the fragment as an explicit $this so code outside the class can drive it. The
 * PrivateHouseFragment_ subclass sets up the views, adapter, handler and message counter, so the
 * lifecycle methods here rely on that setup having run.
 */
package com.branetia.newhouse.fragment.mine.exclusive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.common.easemob.ui.ConversationListFragment;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.exclusive.HouseWithdrawReqeust;
import com.branetia.newhouse.model.exclusive.HouseWithdrawResponse;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleListInfoModel;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleMyRequest;
import com.branetia.newhouse.model.mine.privatehouse.HouseSoleMyResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.branetia.newhouse.widget.recycleview.BottomRefreshRecyclerView;
import com.elvitor.framework.network.PeonyError;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ExclusiveListPopupWindow;
import unnamed.FragmentLauncher;
import unnamed.HouseDetailCallback;
import unnamed.HouseListErrorCallback;
import unnamed.HouseListItemListener;
import unnamed.HouseListListener;
import unnamed.HouseListLoadErrorCallback;
import unnamed.HouseListLoadSuccessCallback;
import unnamed.HouseListSuccessCallback;
import unnamed.HouseTitleClickListener;
import unnamed.LoginDataHolder;
import unnamed.ConversationListCallback;
import unnamed.PrivateHouseAdapter;
import unnamed.WithdrawErrorCallback;
import unnamed.WithdrawSuccessCallback;

@EFragment(2130903143)
public class PrivateHouseFragment extends LFFragment {
    /**
     * Filled from the inflated view by the subclass's onViewChanged; null before the view exists.
     */
    @ViewById(2131558914)
    public TopTitleView titleView;
    @ViewById(2131558915)
    public TextView unreadLabel;
    @ViewById(2131558917)
    public RelativeLayout container;
    @ViewById(2131558916)
    public BottomRefreshRecyclerView recyclerView;
    /**
     * Created in the subclass's onViewChanged. onResume and onDestroyView call it without a null
     * check, so it must exist by then.
     */
    public GetMessageManagerNumberUtils messageNumberUtils;
    public PrivateHouseAdapter adapter;
    /**
     * Created along with the views. onDestroy clears its queue, so the delayed first load cannot
     * run after the fragment is destroyed.
     */
    Handler handler;
    /**
     * Handed to the adapter as its item listener when the adapter is created.
     */
    HouseListListener listListener = new HouseListItemListener(this);
    /**
     * Read and written only through the static getPopupWindow and setPopupWindow helpers.
     */
    private ExclusiveListPopupWindow popupWindow;
    private TopTitleOnClikListener titleClickListener = new HouseTitleClickListener(this);

    public PrivateHouseFragment() {
    }

    /**
     * Counts the rows whose isOffShelves flag equals 1. Flags 1, 0, 1 give 2, and an empty list
     * gives 0. A null data list throws NullPointerException.
     */
    public static int countOffShelves(HouseSoleMyResponse response) {
        int count = 0;

        for (int i = 0; i < response.data.size(); i++) {
            HouseSoleListInfoModel listInfo = response.data.get(i);
            if (listInfo.getIsOffShelves() == 1) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Returns the assigned window, so a caller can store it and use it in one expression.
     */
    public static ExclusiveListPopupWindow setPopupWindow(PrivateHouseFragment $this, ExclusiveListPopupWindow popupWindow) {
        return $this.popupWindow = popupWindow;
    }

    /**
     * Exposes the inherited error-text lookup to code that holds only the $this reference;
     * getVolleyErrorMessage3 and getVolleyErrorMessage4 forward the same way.
     */
    public static String getVolleyErrorMessage2(PrivateHouseFragment $this, PeonyError error) {
        return $this.getVolleyErrorMessage(error);
    }

    /**
     * Reloads from offset 0 rather than appending.
     */
    public static void refresh(PrivateHouseFragment $this) {
        $this.loadFirstPage();
    }

    /**
     * Does nothing when CheckDoubleClick reports a fast repeat, so rapid taps open one detail
     * page. Otherwise it copies the row's summary fields into a HouseSellDetailInfoModel, passes
     * it under the "model" key, and gives HouseDetailCallback the tapped position.
     */
    public static void showDetail(PrivateHouseFragment $this, HouseSoleListInfoModel model, int position) {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            HouseSellDetailInfoModel detailInfo = new HouseSellDetailInfoModel();
            detailInfo.setIsSole(1);
            detailInfo.setHouseId(model.getHouseId());
            detailInfo.setDisplayStr(model.getDisplayStr());
            detailInfo.setLivingRoomSum(model.getLivingRoomSum());
            detailInfo.setBedroomSum(model.getBedroomSum());
            detailInfo.setWcSum(model.getWcSum());
            detailInfo.setSpaceArea(model.getSpaceArea());
            detailInfo.setSellPrice(model.getSellPrice());
            detailInfo.setIsOffShelves(model.getIsOffShelves());
            detailInfo.setPublishDate(model.getPublishDate());
            bundle.putParcelable("model", detailInfo);
            FragmentLauncher launcher = (new FragmentLauncher()).setPage(GeneratedClassUtils.getInstance(ExclusiveDetailFragment.class));
            // Uses the activity's support fragment manager, whereas openMessageCenter uses
            // getFragmentManager.
            launcher.fragmentManager = $this.getActivity().getSupportFragmentManager();
            launcher.arguments = bundle;
            launcher.selectListener = new HouseDetailCallback($this, position);
            launcher.build().showPage(3);
        }

    }

    public static String getVolleyErrorMessage3(PrivateHouseFragment $this, PeonyError error) {
        return $this.getVolleyErrorMessage(error);
    }

    /**
     * The offset is the adapter's item count, so after two full pages of 20 the next request asks
     * for 20 rows from offset 40. This assumes the adapter holds exactly the rows loaded so far.
     */
    public static void loadNextPage(PrivateHouseFragment $this) {
        HouseSoleMyRequest request = new HouseSoleMyRequest($this.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setOffset($this.adapter.getItemCount());
        request.setPageSize(20);
        $this.loadData(request, HouseSoleMyResponse.class, new HouseListLoadSuccessCallback($this), new HouseListLoadErrorCallback($this));
    }

    public static ExclusiveListPopupWindow getPopupWindow(PrivateHouseFragment $this) {
        return $this.popupWindow;
    }

    public static String getVolleyErrorMessage4(PrivateHouseFragment $this, PeonyError error) {
        return $this.getVolleyErrorMessage(error);
    }

    /**
     * Opens a new conversation list and passes this fragment to ConversationListCallback, which
     * serves as the launcher's select listener.
     */
    public static void openMessageCenter(PrivateHouseFragment $this) {
        ConversationListFragment chatFragment = new ConversationListFragment();
        FragmentLauncher launcher = (new FragmentLauncher()).setPage(chatFragment);
        launcher.selectListener = new ConversationListCallback($this);
        launcher.fragmentManager = $this.getFragmentManager();
        launcher.build().showPage(1);
    }

    /**
     * Sends only the current user id; the outcome goes to the withdraw callback pair.
     */
    public static void requestWithdraw(PrivateHouseFragment $this) {
        HouseWithdrawReqeust request = new HouseWithdrawReqeust($this.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        $this.loadData(request, HouseWithdrawResponse.class, new WithdrawSuccessCallback($this), new WithdrawErrorCallback($this));
    }

    /**
     * Throws IllegalAccessError, an Error rather than an Exception, when the host is any activity
     * other than PrivateHouseActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PrivateHouseActivity)) {
            throw new IllegalAccessError("独家的Fragment 不能加载在非独家Activity之上");
        }
    }

    /**
     * Builds the same request as loadNextPage but fixed at offset 0, with its own callback pair.
     */
    private void loadFirstPage() {
        HouseSoleMyRequest request = new HouseSoleMyRequest(this.getActivity());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setOffset(0);
        request.setPageSize(20);
        this.loadData(request, HouseSoleMyResponse.class, new HouseListSuccessCallback(this), new HouseListErrorCallback(this));
    }

    /**
     * Reloads the first page after any result, ignoring requestCode, resultCode and data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.loadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is null when the view was never created, because it is made along with the
        // views.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        // Ties the unread-count receiver to unreadLabel on each resume.
        super.onResume();
        this.messageNumberUtils.registerBroadcastReceiver(this.unreadLabel);
    }

    @Override
    public void onDestroyView() {
        // The receiver is released together with the view, not on pause.
        super.onDestroyView();
        this.messageNumberUtils.unregisterBroadcastReceiver();
    }
}
