/*
 * Reacts to the city configuration load by letting the first rental page update its building
 * visibility.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.model.city.CityConfigManager;

public final class RentalCityConfigListener implements CityConfigManager.CityConfigServiceListener {
    final PubilshRentalFirstFragment fragment;

    public RentalCityConfigListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveSuccess() {
        // Runs only after the configuration has arrived, so the visibility decision can use it.
        PubilshRentalFirstFragment.updateBuildingVisibility(this.fragment);
    }

    /**
     * Errors are ignored, and the building views stay as they were.
     */
    @Override
    public final void onReceiveError(String message) {
    }
}
