/*
 * The constructor used decides which of the two fragment fields is set, and onClick branches on
 * that. Only the PubilshSaleFirstFragment path sends a request, and this same object is its
 * callback. The Bundle filled while building that request is held in a field until onReceivedData
 * passes it to the second step.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;
import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;
import com.branetia.newhouse.model.release.request.CheckHouseIsSaleRequest;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;

/**
 * Serves two pages. On the exclusive first step it is the building text: with an estate set it
 * opens the building picker (an empty one when no list was loaded). On PubilshSaleFirstFragment it
 * is the next button: estate, building and room are required, the server checks that the house
 * may be published for sale, and then the second step opens with the house in its arguments.
 */
public final class BackClickListener implements View.OnClickListener, OnReceivedDataListener {

    /**
     * Set only by the first constructor; when it is null, onClick takes the sale branch and needs
     * saleFragment to be set.
     */
    final ExclusivePubilshSaleFragmentV1_ exclusiveFragment;

    final PubilshSaleFirstFragment_ saleFragment;

    /**
     * Replaced by checkHouse on each attempt and read in onReceivedData, so an answer opens the
     * second step with the arguments of the latest attempt.
     */
    private Bundle bundle;

    public BackClickListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.exclusiveFragment = fragment;
        this.saleFragment = null;
    }

    public BackClickListener(PubilshSaleFirstFragment_ fragment) {
        this.exclusiveFragment = null;
        this.saleFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before either branch, so one double tap cannot send the
        // sale check twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (exclusiveFragment != null) {
            pickBuilding(exclusiveFragment);
        } else {
            checkHouse(saleFragment);
        }
    }

    private void pickBuilding(ExclusivePubilshSaleFragmentV1 fragment) {
        // The estate is judged from the button's visible text, not from a stored estate object.
        if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
            fragment.showDialog("请完善小区信息");
        } else if (fragment.buildingList != null && fragment.buildingList.size() > 0) {
            fragment.showBuildingPicker(fragment.buildingList);
        } else {
            // A null or empty list still opens the picker, given a new empty list instead of null.
            fragment.showBuildingPicker(new ArrayList<BuildingResponse>());
        }
    }

    private void checkHouse(PubilshSaleFirstFragment fragment) {
        // Building and room come from the shared HousePublicInfo singleton, which the building
        // watchers, the picker callbacks and the single-building box write to.
        String building = HousePublicInfo.getInstance().getBuilding();
        String room = HousePublicInfo.getInstance().getRoom();
        // Checks run estate, then building, then room; only the first missing one is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(fragment.estateButton.getText().toString())) {
            fragment.showDialog("请填写小区", "确认", null, null);
            return;
        }
        if (TextUtils.isEmpty(building)) {
            fragment.showDialog("请填写座栋号", "确认", null, null);
            return;
        }
        if (TextUtils.isEmpty(room)) {
            fragment.showDialog("请填写室号", "确认", null, null);
            return;
        }
        bundle = new Bundle();
        CheckHouseIsSaleRequest request = new CheckHouseIsSaleRequest(fragment.getActivity());
        // A freshly picked estate wins over the one in sellHouseInfo; with neither, the request
        // carries no sub-estate id and the arguments have no estate keys.
        if (fragment.selectedEstate != null) {
            request.setSubEstateId(fragment.selectedEstate.getSubEstateId());
            bundle.putInt("mEstateId", fragment.selectedEstate.getEstateId());
            bundle.putInt("mSubEstateId", fragment.selectedEstate.getSubEstateId());
        } else if (fragment.sellHouseInfo != null) {
            request.setSubEstateId(fragment.sellHouseInfo.getSubEstateId());
            bundle.putInt("mEstateId", fragment.sellHouseInfo.getEstateId());
            // The sub-estate id from sellHouseInfo is a boxed value, so a null id is stored in the
            // arguments as 0.
            bundle.putInt("mSubEstateId", fragment.sellHouseInfo.getSubEstateId() != null
                    ? fragment.sellHouseInfo.getSubEstateId().intValue() : 0);
        }
        request.setBuildingName(building);
        bundle.putString("mBuildingNumber", building);
        request.setRoom(room);
        bundle.putString("mRoomNumberStr", room);
        // The unit is optional: an empty unit name leaves both the request and the arguments
        // without it.
        if (!TextUtils.isEmpty(fragment.unitName)) {
            request.setUnitName(fragment.unitName);
            bundle.putString("mUnitNumber", fragment.unitName);
        }
        bundle.putParcelable("sellHouseInfo", fragment.sellHouseInfo);
        // singleBuildingFlag is 1 or 0 as set by the single-building check box.
        bundle.putInt("singleBuilding", fragment.singleBuildingFlag);
        bundle.putInt("singleUnit", fragment.unitSkipFlag);
        bundle.putInt("villa", fragment.cottageFlag);
        // The answer comes back to onReceivedData of this object, parsed as LFBaseResponse.
        fragment.loadData(request, LFBaseResponse.class, this);
    }

    /**
     * Answer of the sale check on PubilshSaleFirstFragment: success opens the second step, failure
     * shows the server message.
     */
    @Override
    public void onReceivedData(Object result) {
        // Only the sale branch sends a request, so the answer always belongs to saleFragment.
        PubilshSaleFirstFragment fragment = saleFragment;
        LFBaseResponse response = (LFBaseResponse) result;
        if (response.succeeded()) {
            // The keyboard is closed before the next page covers this one.
            CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
            // GeneratedClassUtils gives an instance of the generated subclass of
            // PublishSaleSecondFragment when one exists, otherwise of the class itself.
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils.getInstance(PublishSaleSecondFragment.class));
            // The launcher is filled field by field, then build() and showPage(3) open the page
            // with the bundle as its arguments.
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.arguments = bundle;
            launcher.build().showPage(3);
        } else {
            fragment.showDialog(response.getMessage(), "确定", null, null);
        }
    }
}
