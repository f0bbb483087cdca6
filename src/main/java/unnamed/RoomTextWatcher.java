/*
 * Keeps HousePublicInfo's room in step with the room input of the sale publishing page by copying
 * the field's whole text after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;

/**
 * Room input of PubilshSaleFirstFragment: its text is the room of the house.
 */
public final class RoomTextWatcher implements TextWatcher {

    final PubilshSaleFirstFragment_ fragment;

    public RoomTextWatcher(PubilshSaleFirstFragment_ fragment) {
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
        // The text is read from the fragment's room field rather than from the passed editable. A
        // cleared field stores an empty string.
        HousePublicInfo.getInstance().setRoom(fragment.roomEditText.getText().toString());
    }
}
