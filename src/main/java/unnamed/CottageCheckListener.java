package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * "No room number" (villa) box of PubilshSaleFirstFragment: checked stores room "0" and hides the
 * room row; unchecked shows the row and takes the room from its input again.
 */
public final class CottageCheckListener implements CompoundButton.OnCheckedChangeListener {

    final PubilshSaleFirstFragment_ fragment;

    public CottageCheckListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PubilshSaleFirstFragment activeFragment = fragment;
        if (isChecked) {
            activeFragment.cottageFlag = 1;
            HousePublicInfo.getInstance().setRoom("0");
            activeFragment.roomLayout.setVisibility(View.GONE);
        } else {
            activeFragment.cottageFlag = 0;
            activeFragment.roomLayout.setVisibility(View.VISIBLE);
            HousePublicInfo.getInstance().setRoom(activeFragment.roomEditText.getText().toString());
        }
    }
}
