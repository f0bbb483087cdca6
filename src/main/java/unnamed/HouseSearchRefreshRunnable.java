/*
 * Runnable that runs the fragment's search. HouseSearchTextWatcher posts it after a delay and
 * removes any pending copy first, so it acts as the debounced search step.
 */
package unnamed;

import com.branetia.newhouse.fragment.search.HouseSearchFragmentV3;

public final class HouseSearchRefreshRunnable implements Runnable {
    final HouseSearchFragmentV3 fragment;

    public HouseSearchRefreshRunnable(HouseSearchFragmentV3 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HouseSearchFragmentV3.performSearch(this.fragment);
    }
}
