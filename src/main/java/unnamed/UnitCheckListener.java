/*
 * Keeps unitSkipFlag, the stored unit name and the unit row's visibility in step with the
 * checkbox, on every change of its state.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * "No unit" box of PubilshSaleFirstFragment: checked stores unit "0" and hides the unit row;
 * unchecked clears the unit and shows the row again.
 */
public final class UnitCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PubilshSaleFirstFragment_ fragment;

    public UnitCheckListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PubilshSaleFirstFragment activeFragment = fragment;
        if (isChecked) {
            activeFragment.unitSkipFlag = 1;
            PubilshSaleFirstFragment.setUnitName(activeFragment, "0");
            // Both the picked and the typed unit texts are blanked, so no earlier unit shows if
            // the row is shown again.
            activeFragment.unitNameView.setText("");
            activeFragment.unitEditText.setText("");
            activeFragment.unitLayout.setVisibility(View.GONE);
        } else {
            activeFragment.unitSkipFlag = 0;
            // Unchecking does not restore an earlier unit: the stored name becomes empty and the
            // cleared fields stay blank.
            PubilshSaleFirstFragment.setUnitName(activeFragment, "");
            activeFragment.unitLayout.setVisibility(View.VISIBLE);
        }
    }
}
