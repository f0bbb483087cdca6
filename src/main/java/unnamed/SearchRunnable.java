/*
 * A task that, when run, starts the estate search of the fragment it holds through
 * HouseSearchFragmentV2.startSearch.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV2;

public final class SearchRunnable implements Runnable {

    final HouseSearchFragmentV2 fragment;

    public SearchRunnable(HouseSearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HouseSearchFragmentV2.startSearch(fragment);
    }
}
