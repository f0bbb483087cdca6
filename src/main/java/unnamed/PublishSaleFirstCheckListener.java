/*
 * Toggles the unit section of the first sale-publishing fragment from a compound button, writing
 * the result straight into that fragment's fields and views.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;

public final class PublishSaleFirstCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PublishSaleFirstFragment_ outerFragment;

    public PublishSaleFirstCheckListener(PublishSaleFirstFragment_ fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        PublishSaleFirstFragment publishsalefirstfragment = outerFragment;
        // Checked means no unit. The typed and selected unit text is wiped so nothing stale stays
        // behind the hidden layout.
        if (flag) {
            publishsalefirstfragment.unitEmptyFlag = 1;
            publishsalefirstfragment.selectedUnitName = "0";
            publishsalefirstfragment.unitNameText.setText("");
            publishsalefirstfragment.unitEditText.setText("");
            publishsalefirstfragment.unitLayout.setVisibility(View.GONE);
            return;
        } else {
            // Unchecked reopens unitLayout with an empty selectedUnitName. unitEmptyFlag is not
            // touched in this branch, so it keeps its earlier value.
            publishsalefirstfragment.selectedUnitName = "";
            publishsalefirstfragment.unitLayout.setVisibility(View.VISIBLE);
            return;
        }
    }
}
