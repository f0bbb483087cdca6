package unnamed;

import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV1;
import com.branetia.newhouse.model.city.CityConfigManager;

/**
 * City config arrived: the unit-type row of the exclusive first step follows it. Errors leave the
 * row as it is.
 */
public final class ConfigServiceCallback implements CityConfigManager.CityConfigServiceListener {

    final ExclusivePubilshSaleFragmentV1 fragment;

    public ConfigServiceCallback(ExclusivePubilshSaleFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveSuccess() {
        ExclusivePubilshSaleFragmentV1.updateUnitTypeVisibility(fragment);
    }

    @Override
    public void onReceiveError(String errorInfo) {

    }
}
