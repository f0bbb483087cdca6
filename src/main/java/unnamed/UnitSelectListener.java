/*
 * Applies the user's choice from the unit dialog on the sale page. The selected object is an
 * Integer index into units. The stored unit name is cleared first; then the "自定义" entry switches
 * the form to free-text unit entry, while any other entry shows its display name and stores its
 * unit name. In every case, even when the list is empty, focus then moves to the room field.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.elvitor.framework.app.BaseFragment;

import java.util.ArrayList;

public final class UnitSelectListener implements BaseFragment.SelectListener {
  final PublishSaleFirstFragment fragment;
  final ArrayList units;

  public UnitSelectListener(final PublishSaleFirstFragment fragment, final ArrayList list) {
    this.fragment = fragment;
    this.units = list;
  }

  @Override
  public final void onCanceled() {}

  @Override
  public final void onSelected(final Object dlgObj) {
    Integer dlgId = (Integer) dlgObj;
    if (units != null && units.size() > 0) {
      // Because the name is cleared first, the custom branch leaves the stored unit name empty.
      PublishSaleFirstFragment.setSelectedUnitName(fragment, "");
      if ("自定义".equals(((UnitResponse) units.get(dlgId.intValue())).getUnitNameStr())) {
        fragment.unitCheckBox.setVisibility(View.VISIBLE);
        fragment.unitEditText.setVisibility(View.VISIBLE);
        fragment.unitNameText.setVisibility(View.GONE);
        PublishSaleFirstFragment.focusUnitInput(fragment);
        fragment.unitNameText.setText("");
        PublishSaleFirstFragment.setBuildingInputFilter(fragment);
      } else {
        fragment.unitCheckBox.setVisibility(View.GONE);
        fragment.unitEditText.setVisibility(View.GONE);
        fragment.unitNameText.setVisibility(View.VISIBLE);
        fragment.unitNameText.setText(((UnitResponse) units.get(dlgId.intValue()))
            .getUnitNameStr());
        // The label shows getUnitNameStr, but the stored value is getUnitName.
        PublishSaleFirstFragment.setSelectedUnitName(fragment,
            ((UnitResponse) units.get(dlgId.intValue())).getUnitName());
        fragment.unitEditText.setText("");
      }
    }
    fragment.roomEditText.setFocusable(true);
    fragment.roomEditText.setFocusableInTouchMode(true);
    fragment.roomEditText.requestFocus();
  }
}
