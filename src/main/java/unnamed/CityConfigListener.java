/*
 * Receives the outcome of loading city configuration. Only a successful load triggers
 * initBuildingVisibility on the fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.model.city.CityConfigManager;

/**
 * 城市配置加载回调
 */
public final class CityConfigListener implements CityConfigManager.CityConfigServiceListener {

    final PublishSaleFirstFragment fragment;

    public CityConfigListener(PublishSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveSuccess() {
        // Building visibility is set only after the city configuration has arrived.
        PublishSaleFirstFragment.initBuildingVisibility(fragment);
    }

    @Override
    public void onReceiveError(String errorInfo) {

    }
}
