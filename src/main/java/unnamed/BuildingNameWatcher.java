/*
 * Copies the text typed into the fragment's building edit box into the shared HousePublicInfo
 * building value after each change. NextStepClickListener2 and SubmitClickListener later check
 * that value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;

/**
 * 座栋号输入框的textwatcher
 *
 */
public final class BuildingNameWatcher implements TextWatcher {

    final PublishSaleFirstFragment fragment;

    public BuildingNameWatcher(PublishSaleFirstFragment fragment) {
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
        // Reads buildingEditText from the fragment, not the Editable passed in. Only non-empty
        // text is stored, so clearing the box keeps the last typed value in HousePublicInfo.
        if (!TextUtils.isEmpty(fragment.buildingEditText.getText().toString())) {
            HousePublicInfo.getInstance().setBuilding(fragment.buildingEditText.getText().toString());
        }
    }
}
