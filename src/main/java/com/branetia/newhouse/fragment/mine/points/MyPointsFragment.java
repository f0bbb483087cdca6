/*
 * Shows the user's points balance, cash amount and bank-card status, and routes taps to the
 * bank-card screens. requestPoints loads the data for the current login user and passes the result
 * to a listener object. applyResponse stores the response on the fragment, then either writes its
 * values into the rows or shows its message in a dialog. openBankCard reads that stored response
 * to choose between the binding screen and the bound-card screen. While the fragment is registered
 * on the default EventBus, a bank unbind event is passed on to selectListener.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.mine.MyPointsRequest;
import com.branetia.newhouse.model.mine.MyPointsResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.app.BaseFragment.SelectListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.view.scalpel.widget.infobar.InfoBarView;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.AnalyticsTracker;
import unnamed.BankUnbindEvent;
import unnamed.FragmentLauncher;
import unnamed.LoginDataHolder;
import unnamed.MyPointsDataListener;
import unnamed.MyPointsSelectListener;
import unnamed.MyPointsTitleClickListener;
import unnamed.StringUtil;

/**
 * 我的尧币
 */
@EFragment(R.layout.fragment_my_points)
public class MyPointsFragment extends LFFragment {

    // views
    @ViewById(R.id.row_points_balance)
    public InfoBarView balanceBar;

    @ViewById(R.id.row_points_detail)
    InfoBarView detailBar;

    @ViewById(R.id.row_points_banks)
    InfoBarView bankCardBar;

    @ViewById(R.id.title_view)
    TopTitleView titleView;

    /**
     * Bound to the same row id as balanceBar, and the subclass assigns both fields the same view.
     */
    @ViewById(R.id.row_points_balance)
    InfoBarView balanceRow;
    @ViewById(R.id.row_points_cash)
    InfoBarView moneyBar;

    // data
    public MyPointsResponse response;

    // listeners
    TopTitleView.TopTitleOnClikListener titleClickListener = new MyPointsTitleClickListener(this);
    public SelectListener selectListener = new MyPointsSelectListener(this);


    /**
     * Static entry to requestPoints, which is package-private.
     */
    public static void loadPoints(MyPointsFragment fragment) {
        fragment.requestPoints();
    }

    /**
     * Stores the response even when it failed, so openBankCard always works from the latest one.
     * An isBindbankCode of 0 shows unbound and any other value shows bound. blance goes through
     * formatNumber, while money is shown as it is.
     */
    public static void applyResponse(
            final MyPointsFragment fragment, MyPointsResponse response) {
        fragment.response = response;
        if (response.succeeded()) {
            fragment.balanceBar.setValueText(StringUtil.formatNumber(response.data.blance));
            if (response.data.isBindbankCode == 0) {
                fragment.bankCardBar.setValueText("未绑定");
            } else {
                fragment.bankCardBar.setValueText("已绑定");
            }
            fragment.moneyBar.setValueText(String.valueOf(response.data.money));
        } else {
            if (response != null) {  // 出错啦
                fragment.showDialog(
                        response.getMessage());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subclass registers when the view is bound, which happens before onStart, and
        // EventBus refuses a second registration of the same subscriber, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pairs with the register call made when the view is bound or the fragment starts again, so
     * events arrive between either and stop.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    final void requestPoints() {
        // Only the user id is sent, and MyPointsDataListener receives the result.
        MyPointsRequest request = new MyPointsRequest(getActivity());
        request.userId = LoginDataHolder.getCurrent().userId;
        // 获取尧币信息
        loadData(request, MyPointsResponse.class, new MyPointsDataListener(this));
    }

    @Click(R.id.row_points_banks)
    public final void onBankCardClick() {
        openBankCard(true);
    }

    public final void openBankCard(boolean checkClick) {
        // When checkClick is true, a tap that CheckDoubleClick reports as too soon after the last
        // one is dropped before tracking or navigation.
        if (checkClick && CheckDoubleClick.isFastDoubleClick())
            return;
        AnalyticsTracker.onEvent(getBackOpActivity(), "C2058");
        // A loaded response with a blank bankCode opens the binding screen. A present code, or a
        // null response or data, opens the bound-card screen instead.
        if (response != null && response.data != null && StringUtil.isBlank(response.data.bankCode)) {
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils.getInstance(BankCardBingingFragment.class));
            // Only the binding screen receives selectListener.
            launcher.selectListener = selectListener;
            launcher.fragmentManager = getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        } else {
            Bundle bankCard = new Bundle();
            if (response != null && response.data != null) {
                BankCardEntity card = new BankCardEntity();
                card.setCardNumber(response.data.bankCode);
                card.setBankCardType(response.data.bankName);
                // The card number and bank name travel together as one serializable BankCardEntity
                // under the key "card". When there is no data, the bundle stays empty.
                bankCard.putSerializable("card", card);
            }
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils.getInstance(BankBingSuccessFragment.class));
            launcher.arguments = bankCard;
            launcher.fragmentManager = getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }

    }

    /**
     * Delivered by EventBus only while the fragment is registered, and forwards the event as a
     * null selection.
     */
    public void onEvent(BankUnbindEvent event) {
        selectListener.onSelected(null);
    }
}
