/*
 * Shows the details of one house for sale from a serialized model passed in the fragment
 * arguments, then sends two requests for the same house and the current user: a detail request and
 * a call request. initViews runs once the views are bound. It fills the screen from the passed
 * model first, then starts both loads, handing this fragment to each callback. fillViews sets the
 * texts and decides from the check and in-vain states whether the call row and the title's right
 * button are shown. onCallClick reads the comma-separated phones field and opens a bottom
 * selection page listing the numbers.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.branetia.newhouse.model.house.HouseCallResponse;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseSellCallRequest;
import com.branetia.newhouse.model.house.request.HouseSellDetailRequest;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FragmentLauncher;
import unnamed.TitleBackClickListener;
import unnamed.HouseSellDetailCallback;
import unnamed.HouseCallCallback;
import unnamed.BottomSelectResultListener;
import unnamed.LoginDataHolder;

/**
 * Views are bound and initViews is called by HouseSellMoreDetailFragment_ after the view is
 * created. The arguments must hold a HouseSellDetailInfoModel under "model".
 */
@EFragment(R.layout.fragment_house_detail_sell)
public class HouseSellMoreDetailFragment extends LFFragment {
    private static final String TAG = HouseSellMoreDetailFragment.class.getSimpleName();
    /**
     * Both context and activity are set to the same getActivity() result in initViews and stay
     * null until then.
     */
    public Context context;
    public FragmentActivity activity;

    @ViewById(R.id.top_view)
    TopTitleView titleView;

    @ViewById(R.id.tv_livingroom)
    TextView tvLivingRoom;

    @ViewById(R.id.tv_bedroom)
    TextView tvBedroom;

    @ViewById(R.id.tv_toilet)
    TextView tvToilet;

    @ViewById(R.id.tv_sqm)
    TextView tvSqm;

    @ViewById(R.id.tv_address_detail)
    TextView tvAddress;

    @ViewById(R.id.tv_rent)
    TextView tvRent;

    @ViewById(R.id.tv_sqm_sell)
    TextView tvSqmSell;

    @ViewById(R.id.tv_enough_time)
    TextView tvEnoughTime;

    @ViewById(R.id.tv_onlyone)
    TextView tvOnlyOne;


    @ViewById(R.id.ll_call)
    LinearLayout callLayout;

    /**
     * Set from the arguments in initViews and used to fill the views and to build both requests.
     */
    public HouseSellDetailInfoModel detailModel;

    /**
     * A comma-separated list of phone numbers. Null or empty means none. Nothing in this class
     * assigns it.
     */
    public String phones;

    @AfterViews
    void initViews(){
        context = getActivity();
        activity = getActivity();

        Bundle data = getArguments();
        // There is no null check on the bundle or the model, so fillViews and getHouseId depend on
        // the caller having set "model".
        detailModel = (HouseSellDetailInfoModel) data.getSerializable("model");

        // Filling from the passed model first means the screen shows data before either request
        // answers.
        fillViews(detailModel);

        titleView.setTitleOnClikListener(new TitleBackClickListener(this));

        // Both requests carry the same houseId and the current login's userId, narrowed to int by
        // the cast.
        HouseSellDetailRequest request = new HouseSellDetailRequest(context);
        request.setHouseId(detailModel.getHouseId());
        request.setUserId((int) LoginDataHolder.getCurrent().userId);
        loadData(request, HouseSellDetailResponse.class, new HouseSellDetailCallback(this));

        HouseSellCallRequest callRequest = new HouseSellCallRequest(context);
        callRequest.setHouseId(detailModel.getHouseId());
        callRequest.setUserId((int) LoginDataHolder.getCurrent().userId);
        loadData(callRequest, HouseCallResponse.class, new HouseCallCallback(this));
    }

    private void fillViews(HouseSellDetailInfoModel detailModel) {
        titleView.setTitleText(detailModel.getDisplayStr());
        // Concatenating with "" always passes a String. If the getter returns an int, passing it
        // directly would pick setText(int), which treats the number as a string resource id.
        tvLivingRoom.setText("" + detailModel.getLivingRoomSum());
        tvBedroom.setText("" + detailModel.getBedroomSum());
        tvToilet.setText("" + detailModel.getWcSum());

        // A null area shows "0㎡", because BigDecimal(0) prints as "0". An area of 89.5 shows
        // "89.5㎡".
        tvSqm.setText(detailModel.getSpaceArea() != null ? detailModel.getSpaceArea() + "㎡" :(new BigDecimal(0) + "㎡"));

        tvAddress.setText(detailModel.getAddress());
        // A null price leaves the field blank rather than printing "null".
        tvRent.setText(detailModel.getSellPrice() != null ? detailModel.getSellPrice().toString() : "");
        tvSqmSell.setText(detailModel.getUnitPrice() != null ? detailModel.getUnitPrice() : "");

        // Only the value 1 shows each badge. Any other value hides it with GONE, so it takes no
        // space.
        tvEnoughTime.setVisibility(detailModel.getIsFiveYears() == 1 ? View.VISIBLE : View.GONE);
        tvOnlyOne.setVisibility(detailModel.getIsOnlyOne() == 1 ? View.VISIBLE : View.GONE);

        // An unchecked listing hides the call row and the right button whatever inVain holds. With
        // checkState 1, inVain 0 shows both and inVain 1 hides both. A null or other inVain
        // matches no branch and leaves the visibility as it was.
        if(detailModel.getCheckState() != 1){
            titleView.setRightBtnClickable(false);
            titleView.getRightButton().setVisibility(View.GONE);
            callLayout.setVisibility(View.GONE);
        }else if(detailModel.getInVain() != null && detailModel.getInVain() == 0){
            callLayout.setVisibility(View.VISIBLE);
            titleView.getRightButton().setVisibility(View.VISIBLE);
            titleView.setRightBtnClickable(true);
        }else if(detailModel.getInVain() != null && detailModel.getInVain() == 1){
            titleView.setRightBtnClickable(false);
            titleView.getRightButton().setVisibility(View.GONE);
            callLayout.setVisibility(View.GONE);
        }
    }

    @Click(R.id.ll_call)
    public void onCallClick(){
        // A null phones value and an empty one end with the same toast.
        if(phones == null){
            showToast("该房源没有收集房东电话");
        }else{
            // split drops trailing empty parts. ",," gives an empty array, but "" gives [""] with
            // length 1, so it is checked on its own.
            String[] phoneArray = phones.split(",");
            // For example, "," splits to an empty array, while "" splits to [""], which the
            // isEmpty check catches.
            if(phoneArray.length <= 0 || phones.isEmpty()){
                showToast("该房源没有收集房东电话");
            }else{
                Bundle data = new Bundle();
                List<String> phoneList = new ArrayList<>();
                phoneList.addAll(Arrays.asList(phoneArray));
                // The list is passed to BottomSelectFragment under the "mData" key.
                data.putStringArrayList("mData", (ArrayList<String>) phoneList);

                FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(BottomSelectFragment.class));
                launcher.arguments = data;
                launcher.fragmentManager = getActivity().getSupportFragmentManager();
                // The listener gets the same phoneArray the list was built from, so a position in
                // the shown list matches the same index in phoneArray.
                launcher.selectListener = new BottomSelectResultListener(this, phoneArray);
                launcher.build().showPage(1);
            }
        }
    }
}
