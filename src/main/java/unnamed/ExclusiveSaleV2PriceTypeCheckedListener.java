package unnamed;

import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;

public final class ExclusiveSaleV2PriceTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    public ExclusiveSaleV2PriceTypeCheckedListener(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // dutch_btn (各付) maps to price type 2 and hands_btn (到手) to 1. Any other id leaves the
        // type unchanged, and 0 counts as unchosen at submit.
        if (checkedId == R.id.dutch_btn) {
            HousePublicInfo.getInstance().setPriceType(2);
        } else if (checkedId == R.id.hands_btn) {
            HousePublicInfo.getInstance().setPriceType(1);
        }
    }
}
