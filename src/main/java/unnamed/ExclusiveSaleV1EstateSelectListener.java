/*
 * The picked estate is checked before anything changes. A null model, a null or zero sub-estate
 * id, or an empty name ends in a dialog and keeps the previous pick. A valid pick stores the
 * model, shows its name, clears the old building and unit, and requests the new estate's
 * buildings, whose reply goes to ExclusiveSaleV1BuildingListListener. A cancelled search does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.release.request.GetEstateSubIsLookRequest;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.elvitor.framework.app.BaseFragment;

/**
 * Estate picked on the exclusive first step: it must have a sub-estate id and a name. Building and
 * unit of the previous estate are cleared and the new estate's buildings are requested.
 */
public final class ExclusiveSaleV1EstateSelectListener implements BaseFragment.SelectListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    ExclusiveSaleV1EstateSelectListener(ExclusivePubilshSaleFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selectedObj) {
        EstateSearchResponse.EstateModel estateModel = (EstateSearchResponse.EstateModel) selectedObj;
        // A null model gives a null id, so the single check below covers both cases.
        Integer subEstateId = estateModel != null ? estateModel.getSubEstateId() : null;
        if (subEstateId != null && subEstateId.intValue() != 0 && !TextUtils.isEmpty(estateModel.getEstateName())) {
            ExclusivePubilshSaleFragmentV1.setEstateModel(fragment, estateModel);
            fragment.estateButton.setText(estateModel.getEstateName());

            // Both the shared HousePublicInfo building and the screen fields are cleared. The
            // next-step building check therefore fails until a building of the new estate is
            // picked.
            HousePublicInfo.getInstance().setBuilding("");
            fragment.buildingNameText.setText("");
            fragment.customBuildingEdit.setText("");
            ExclusivePubilshSaleFragmentV1.setUnitNumberValue(fragment, "");
            fragment.unitNameText.setText("");
            fragment.customUnitEdit.setText("");
            ExclusivePubilshSaleFragmentV1.hideCustomUnitInput(fragment);

            GetEstateSubIsLookRequest request = new GetEstateSubIsLookRequest(fragment.getActivity());
            request.setSubEstateId(subEstateId.intValue());
            fragment.loadData(request, ReleaseResponse.class, new ExclusiveSaleV1BuildingListListener(fragment));
        } else {
            fragment.showDialog("小区数据不完整");
        }
    }

    @Override
    public void onCanceled() {

    }
}
