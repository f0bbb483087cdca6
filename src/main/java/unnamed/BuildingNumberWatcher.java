package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

/**
 * Custom building number typed on the exclusive first step: stored as the building in
 * HousePublicInfo. Clearing the field keeps the last value.
 */
public final class BuildingNumberWatcher implements TextWatcher {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public BuildingNumberWatcher(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String building = fragment.customBuildingEdit.getText().toString();
        if (!TextUtils.isEmpty(building)) {
            HousePublicInfo.getInstance().setBuilding(building);
        }
    }
}
