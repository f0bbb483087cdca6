package unnamed;

import com.branetia.newhouse.fragment.login.SelectCityFragmentForAuth;
import com.branetia.newhouse.model.city.CityResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * City list reply for SelectCityFragmentForAuth: on success the list is shown, otherwise the
 * server message is shown in a dialog.
 */
public final class CityDataListener implements OnReceivedDataListener {

    final SelectCityFragmentForAuth fragment;

    public CityDataListener(SelectCityFragmentForAuth fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object entity) {
        CityResponse cityResponse = (CityResponse) entity;
        if (cityResponse.succeeded()) {
            fragment.buildCityList(cityResponse.data);
        } else {
            fragment.showDialog(cityResponse.getMessage());
        }
    }
}
