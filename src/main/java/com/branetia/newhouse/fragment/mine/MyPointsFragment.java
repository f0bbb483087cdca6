/*
 * Shows the signed-in user's points balance, bank-card binding state and cash-record amount, and
 * opens child screens for withdrawing, binding a card, points detail and cash records. initViews
 * requests the points data. The stored response then decides which child screen each click opens,
 * and the click handlers check it because it stays null until a result is bound. Child screens
 * opened with selectListener report back through it, and a MineRefreshEvent from the event bus
 * drives the same listener while the fragment is registered, from view setup or onStart until
 * onStop.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.mine.MyPointsRequest;
import com.branetia.newhouse.model.mine.MyPointsResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.app.BaseFragment.SelectListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.elvitor.framework.util.ToastUtil;
import com.view.lifang.widget.infobar.InfoBarView;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.BottomSelectDialogBuilder;
import unnamed.MineRefreshEvent;
import unnamed.PointsErrorCallback;
import unnamed.PointsSelectListener;
import unnamed.PointsSuccessCallback;
import unnamed.PointsTitleClickListener;
import unnamed.StringUtils;
import unnamed.UserSessionManager;

@EFragment(R.layout.fragment_my_points)
public class MyPointsFragment extends LFFragment {
    @ViewById(R.id.title_view)
    TopTitleView titleView;

    @ViewById(R.id.totalintergal_count_tv)
    public TextView balanceText;

    @ViewById(R.id.bankcard_binging_tv)
    TextView bankCardStatusText;

    @ViewById(R.id.totalintergal_rl)
    InfoBarView pointsInfoBar;

    @ViewById(R.id.cash_record_value)
    TextView cashRecordValueText;

    /**
     * Last response passed to bindResponse, kept even when it did not succeed; null until the
     * first result arrives, which the click handlers treat as not loaded.
     */
    MyPointsResponse response;

    private TopTitleView.TopTitleOnClikListener titleClickListener = new PointsTitleClickListener(this);
    private SelectListener selectListener = new PointsSelectListener(this);

    @AfterViews
    void initViews() {
        titleView.setTitleOnClikListener(titleClickListener);
        pointsInfoBar.setEnabled(false);
        loadPoints();
        // Events are received from view setup or onStart until onStop. initViews runs on every view
        // creation and registers again each time.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void loadPoints() {
        MyPointsRequest request = new MyPointsRequest(getActivity());
        // The session user's id is narrowed to int for the request; the result goes to the success
        // or error callback, each created with this fragment.
        request.userId = (int) UserSessionManager.getInstance().getUser().getUserId();
        loadData(request, MyPointsResponse.class, new PointsSuccessCallback(this), new PointsErrorCallback(this));
    }

    private void bindResponse(MyPointsResponse response) {
        this.response = response;
        // The views change only on success; a failed response is still stored but leaves the
        // previous texts in place.
        if (response.succeeded()) {
            balanceText.setText(StringUtils.formatNumber(response.data.blance));
            // isBindbankCode 0 shows the unbound text; any other value shows the bound text.
            if (response.data.isBindbankCode == 0) {
                bankCardStatusText.setText("未绑定");
            } else {
                bankCardStatusText.setText("已绑定");
            }
            cashRecordValueText.setText(String.valueOf(response.data.money));
        }
    }

    @Click(R.id.withdraw_cash_rl)
    public void onCashReleaseClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // Three cases: an unbound card (isBindbankCode 0) opens the binding flow, any other
            // loaded data opens the withdrawal screen with the card and balance, and no response
            // or no data shows a toast.
            if (response != null && response.data != null && response.data.isBindbankCode == 0) {//用户未绑定银行卡
                // Passing false skips openBankBind's own double-click check, because this tap has
                // already passed it. openBankBind decides by bankCode rather than isBindbankCode,
                // so a stored bankCode leads to the bound-card screen instead of the binding form.
                openBankBind(false);
            } else if (response != null && response.data != null) {
                BottomSelectDialogBuilder builder = new BottomSelectDialogBuilder();
                Bundle bundle = new Bundle();
                if (response.data != null) {//若用户绑定银行卡，则跳转到此页面
                    // Absent card fields are left out of the bundle rather than stored as null,
                    // while blance is put in every case.
                    if (response.data.bankCode != null)
                        bundle.putString("bankNumber", response.data.bankCode);
                    bundle.putDouble("blance", response.data.blance);
                    if (response.data.bankName != null)
                        bundle.putString("bankName", response.data.bankName);
                }
                builder.setFragment(GeneratedClassUtils.getInstance(CashReleaseFragment.class))
                        .setArguments(bundle)
                        .setSelectListener(selectListener)
                        .setFragmentManager(getActivity().getSupportFragmentManager())
                        .build()
                        .start(3);
            } else {
                // Reached when no response has been bound yet or the response carried no data.
                ToastUtil.show(getBackOpActivity(), "Data数据为空了");
            }
        }
    }

    @Click(R.id.bankcard_binging_rl)
    public void onBankBindClick() {
        openBankBind(true);
    }

    private void openBankBind(boolean checkClick) {
        // Passing checkClick as false lets a caller that has already run the double-click check go
        // straight through.
        if (!checkClick || !CheckDoubleClick.isFastDoubleClick()) {
            // points not loaded yet
            if (response == null) {
                return;
            }
            // An empty bankCode opens the binding form with selectListener so its result reaches
            // this fragment. Otherwise, including when data is null, the bound-card screen opens
            // with no listener.
            if (response.data != null && StringUtils.isEmpty(response.data.bankCode)) {
                new BottomSelectDialogBuilder()
                        .setFragment(GeneratedClassUtils.getInstance(BankCardBingingFragment.class))
                        .setSelectListener(selectListener)
                        .setFragmentManager(getActivity().getSupportFragmentManager())
                        .build()
                        .start(3);
            } else {
                Bundle bundle = new Bundle();
                // Without data, the bound-card screen gets an empty bundle and no card.
                if (response.data != null) {
                    BankCardEntity card = new BankCardEntity();
                    card.setCardNumber(response.data.bankCode);
                    card.setName(response.data.bankName);
                    bundle.putSerializable("card", card);
                }

                new BottomSelectDialogBuilder()
                        .setFragment(GeneratedClassUtils.getInstance(BankBingSuccessFragment.class))
                        .setArguments(bundle)
                        .setFragmentManager(getActivity().getSupportFragmentManager())
                        .build()
                        .start(3);
            }
        }
    }

    /**
     * EventBus delivers MineRefreshEvent here by the onEvent method name while this fragment is
     * registered; the handler reuses selectListener with a null selection.
     */
    public void onEvent(MineRefreshEvent event) {
        selectListener.onSelected(null);
    }

    @Click(R.id.integral_details_rl)
    public void onPointsDetailClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            new BottomSelectDialogBuilder()
                    .setFragment(GeneratedClassUtils.getInstance(PointsDetailFragment.class))
                    .setFragmentManager(getActivity().getSupportFragmentManager())
                    .build()
                    .start(3);
        }
    }

    @Click(R.id.withdraw_carsh_details_rl)
    public void onCashRecordClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            BottomSelectDialogBuilder builder = new BottomSelectDialogBuilder();
            Bundle bundle = new Bundle();
            if (response != null && response.data != null) {
                // money is passed only once points have loaded; otherwise the record screen opens
                // with an empty bundle.
                bundle.putInt("money", response.data.money);
            }
            builder.setFragment(GeneratedClassUtils.getInstance(CashRecordFragment.class))
                    .setArguments(bundle)
                    .setFragmentManager(getActivity().getSupportFragmentManager())
                    .build()
                    .start(3);
        }
    }
}
