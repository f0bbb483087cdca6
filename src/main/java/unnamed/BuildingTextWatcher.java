/*
 * Copies the custom building typed on PubilshSaleFirstFragment into the shared HousePublicInfo
 * after each edit, where checkHouse reads it before the sale check.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * Custom building input of PubilshSaleFirstFragment: non-empty text is stored as the building.
 */
public final class BuildingTextWatcher implements TextWatcher {

    final PubilshSaleFirstFragment_ fragment;

    public BuildingTextWatcher(PubilshSaleFirstFragment_ fragment) {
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
        // Text is read from buildingEditText instead of the Editable passed in; empty text is
        // skipped, so deleting everything keeps the previously stored building.
        String building = fragment.buildingEditText.getText().toString();
        if (!TextUtils.isEmpty(building)) {
            HousePublicInfo.getInstance().setBuilding(building);
        }
    }
}
