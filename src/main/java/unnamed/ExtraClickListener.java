/*
 * Serves as both the click handler and the result listener for the second step. onClick checks the
 * input and opens the second step; onSelected passes what the second step returns to the first
 * step's own listener. Fast repeated taps are ignored before any check. Building and room are read
 * from the shared HousePublicInfo, while the estate is judged by the estate button's text.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * Next button of the exclusive first step. Estate, building and room are required, in that order;
 * then the second step opens with the house in its arguments. When the second step reports its
 * result, the first step passes it on to its own listener.
 */
public final class ExtraClickListener implements View.OnClickListener, BaseFragment.SelectListener {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExtraClickListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ExclusivePubilshSaleFragmentV1 activeFragment = fragment;
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The estate check reads the button label, not estateModel. A label set elsewhere
        // therefore passes even when estateModel is null, and the ids are then taken from
        // sellHouseInfo.
        if (TextUtils.isEmpty(activeFragment.estateButton.getText().toString())) {
            activeFragment.showDialog("请填写小区", "确认", null, null);
            return;
        }
        if (TextUtils.isEmpty(HousePublicInfo.getInstance().getBuilding())) {
            activeFragment.showDialog("请填写座栋号", "确认", null, null);
            return;
        }
        if (TextUtils.isEmpty(HousePublicInfo.getInstance().getRoom())) {
            activeFragment.showDialog("请填写室号", "确认", null, null);
            return;
        }

        Bundle bundle = new Bundle();
        // A freshly picked estate takes priority over sellHouseInfo. When neither is present, the
        // bundle carries no estate ids. A null sub-estate id in sellHouseInfo is sent as 0.
        if (activeFragment.estateModel != null) {
            bundle.putInt("mEstateId", activeFragment.estateModel.getEstateId());
            bundle.putInt("mSubEstateId", activeFragment.estateModel.getSubEstateId());
        } else if (activeFragment.sellHouseInfo != null) {
            bundle.putInt("mEstateId", activeFragment.sellHouseInfo.getEstateId());
            bundle.putInt("mSubEstateId", activeFragment.sellHouseInfo.getSubEstateId() != null
                    ? activeFragment.sellHouseInfo.getSubEstateId().intValue() : 0);
        }
        bundle.putString("mBuildingNumber", HousePublicInfo.getInstance().getBuilding());
        // The unit comes from the fragment's field, not from HousePublicInfo, and it may be empty
        // because no check above covers it.
        bundle.putString("mUnitNumber", activeFragment.unitNumberValue);
        bundle.putString("mRoomNumberStr", HousePublicInfo.getInstance().getRoom());
        bundle.putInt("isSingleBuilding", activeFragment.selectedBuildingIndex);
        bundle.putInt("isSingleUnit", activeFragment.selectedUnitIndex);
        bundle.putInt("isVilla", activeFragment.selectedRoomIndex);

        // The keyboard is closed before the page switch, so it is not left open over the second
        // step.
        CommonUtils.closeKeyBoard(activeFragment.getActivity(), activeFragment.getView());
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(GeneratedClassUtils.getInstance(ExclusivePubilshSaleFragmentV2.class));
        launcher.fragmentManager = activeFragment.getActivity().getSupportFragmentManager();
        launcher.arguments = bundle;
        // Passing this listener makes onSelected below receive the second step's result.
        launcher.selectListener = this;
        launcher.build().showPage(3);
    }

    @Override
    public void onSelected(Object selectedObj) {
        fragment.notifySelected(selectedObj);
    }

    @Override
    public void onCanceled() {

    }
}
