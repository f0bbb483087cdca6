package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.login.SelectCityFragmentForAuth;

/**
 * Hides the letter overlay of SelectCityFragmentForAuth; posted with a delay after each letter
 * touch.
 */
public final class CityOverlayHelper implements Runnable {

    final SelectCityFragmentForAuth fragment;

    /**
     * marker is ignored.
     */
    public CityOverlayHelper(SelectCityFragmentForAuth fragment, Object marker) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.overlayView != null) {
            fragment.overlayView.setVisibility(View.GONE);
        }
    }
}
