/*
 * Records the unit number typed into the fragment's unit edit box as the selected unit name.
 * SubmitClickListener sends that name as the unit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;

/**
 * 单元号编辑框的textwatcher
 *
 */
public final class InputTextWatcher implements TextWatcher {

    final PublishSaleFirstFragment fragment;

    public InputTextWatcher(PublishSaleFirstFragment fragment) {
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
        // Only non-empty text is stored. Erasing the box keeps the previously selected unit name.
        if (!TextUtils.isEmpty(fragment.unitEditText.getText().toString())) {
            PublishSaleFirstFragment.setSelectedUnitName(fragment, fragment.unitEditText.getText().toString());
        }
    }
}
