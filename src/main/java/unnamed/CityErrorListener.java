/*
 * Error callback for a city-list request that keeps the fragment passed in but takes no action, so
 * a failed request leaves the fragment unchanged.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.SelectCityFragmentForAuth;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * 监听获得城市列表失败
 */
public final class CityErrorListener implements OnReceivedErrorListener {

    final SelectCityFragmentForAuth fragment;

    public CityErrorListener(SelectCityFragmentForAuth fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError peonyError) {

    }

}
