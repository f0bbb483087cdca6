package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1_;

public final class ExclusiveSaleV1RoomCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final ExclusivePubilshSaleFragmentV1_ fragment;

    public ExclusiveSaleV1RoomCheckedListener(ExclusivePubilshSaleFragmentV1_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ExclusivePubilshSaleFragmentV1 fragment = this.fragment;
        // Checked means no room number: the room is stored as "0" and the input row hidden.
        if (z) {
            fragment.selectedRoomIndex = 1;
            HousePublicInfo.getInstance().setRoom("0");
            fragment.roomLayout.setVisibility(View.GONE);
            return;
        }
        // Unchecking shows the row again and restores whatever is still typed
        // in selectorEdit.
        fragment.selectedRoomIndex = 0;
        fragment.roomLayout.setVisibility(View.VISIBLE);
        HousePublicInfo.getInstance().setRoom(fragment.selectorEdit.getText().toString());
    }
}
