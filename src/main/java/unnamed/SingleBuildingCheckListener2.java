/*
 * Reacts to the single-building checkbox, whose flag goes to the second step as "singleBuilding".
 * Checking it sets the flag, stores "0" as the building, clears both building fields and hides
 * estateLayout. Unchecking it clears the building and shows the layout again.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;

public final class SingleBuildingCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    final PublishSaleFirstFragment_ fragment;

    public SingleBuildingCheckListener2(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PublishSaleFirstFragment activeFragment = fragment;
        if (isChecked) {
            activeFragment.singleBuildingFlag = 1;

            //如果单栋，座栋号默认设置为0
            HousePublicInfo.getInstance().setBuilding("0");
            activeFragment.buildingNameText.setText("");
            activeFragment.buildingEditText.setText("");
            // Hiding estateLayout takes the building inputs out of reach while "0" stands in as
            // the building.
            activeFragment.estateLayout.setVisibility(View.GONE);

        } else {
            // After unchecking, the building is empty until the user picks or types one again.
            HousePublicInfo.getInstance().setBuilding("");

            activeFragment.estateLayout.setVisibility(View.VISIBLE);
        }
    }
}
