/*
 * Only a tab becoming checked does any work, so when the radio group unchecks the other tab
 * nothing runs twice. The chosen tab moves the pager to its page and gives that page's list the
 * current sub-estate id.
 */
package unnamed;

import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;

/**
 * The rent and sale tabs turn the pager and load the chosen sub-estate's list on that page.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final HouseSearchFragmentV2 fragment;

    public CheckedChangeListener(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // The id is read once, before the branch, so whichever page is chosen gets the value
        // selected at the moment of the switch.
        int subEstateId = HouseSearchFragmentV2.getSelectedSubEstateId(fragment);
        if (button == fragment.rentRadio) {
            fragment.subEstatePager.setCurrentItem(0);
            HouseSearchFragmentV2.getRentFragment(fragment).setSubEstateId(subEstateId);
        } else if (button == fragment.saleRadio) {
            fragment.subEstatePager.setCurrentItem(1);
            HouseSearchFragmentV2.getSaleFragment(fragment).setSubEstateId(subEstateId);
        }
    }
}
