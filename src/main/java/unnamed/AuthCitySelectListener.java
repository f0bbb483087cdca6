/*
 * Receives a city chosen on a selection page, stores it on the authentication fragment and fills
 * the city input with its names; cancelling changes nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.AuthenticationFragment;
import com.branetia.newhouse.model.CityModel;
import com.elvitor.framework.app.BaseFragment.SelectListener;

/**
 * 城市选择监听器
 */
public final class AuthCitySelectListener implements SelectListener {
	final AuthenticationFragment fragment;

	/**
	 * 初始化一个新的城市选择监听器
	 */
	public AuthCitySelectListener(AuthenticationFragment fragment) {
		this.fragment = fragment;
	}

	public final void onSelected(Object data) {
		CityModel model;
		AuthenticationFragment.setCityModel(this.fragment, model = (CityModel) data);
		// Joins city, district and town with single spaces, so "A", "B" and "C" give "A B C"; a
		// null part shows as the text null.
		this.fragment.cityInput.getEditText().setText(model.cityName + " " + model.districtName + " " + model.townName);
	}

	public final void onCanceled() {
	}
}
