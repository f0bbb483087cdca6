/*
 * Receives errors of the estate search of HouseSearchFragmentV2 and does nothing with them: no
 * message is shown and the fragment is not told.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Search errors are ignored; the list keeps what it shows.
 */
public final class SearchErrorListener implements OnReceivedErrorListener {

    final HouseSearchFragmentV2 fragment;

    public SearchErrorListener(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
    }
}
