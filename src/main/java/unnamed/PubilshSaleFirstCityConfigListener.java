package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.model.city.CityConfigManager;

/**
 * City config arrived: the building row of PubilshSaleFirstFragment follows it. Errors leave it as
 * it is.
 */
public final class PubilshSaleFirstCityConfigListener implements CityConfigManager.CityConfigServiceListener {

    final PubilshSaleFirstFragment fragment;

    public PubilshSaleFirstCityConfigListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveSuccess() {
        PubilshSaleFirstFragment.updateBuildingVisibility(fragment);
    }

    @Override
    public void onReceiveError(String errorInfo) {

    }
}
