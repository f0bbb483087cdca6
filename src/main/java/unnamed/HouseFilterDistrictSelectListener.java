/*
 * Applies a district and town choice to the house filter. It collapses the search container,
 * resets the selection, and writes both ids as strings into the fragment's request. It then passes
 * that request to the fragment's own select listener and updates the area label.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.house.HouseFilterFragment;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class HouseFilterDistrictSelectListener implements SelectListener {

	public HouseFilterDistrictSelectListener(HouseFilterFragment fragment) {
		this.fragment = fragment;
	}
	final HouseFilterFragment fragment;
	@Override
	public void onSelected(Object obj) {
		CityModel model = (CityModel) obj;
		fragment.toggle((View) HouseFilterFragment.getSearchContainer(fragment));
		fragment.resetSelection();
		HouseFilterFragment.getRequest(fragment).setDistrictId("" + model.districtId);
		HouseFilterFragment.getRequest(fragment).setTownId("" + model.townId);
		fragment.getSelectListener().onSelected(HouseFilterFragment.getRequest(fragment));
		// The town is appended as "-town" unless it is 全部 or blank, so district A with town B
		// shows "A-B", and with town 全部 shows just "A".
		String townName = (!model.townName.equals("全部")
				&& !StringUtil.isBlank(model.townName)) ? ("-" + model.townName)
				: "";
		fragment.areaText.setText(model.districtName + townName);
	}

	@Override
	public void onCanceled() {
		// ignore

	}

}
