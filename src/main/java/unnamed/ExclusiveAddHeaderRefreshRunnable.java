/*
 * Runnable that keeps a fragment and, when run, hands it to the static
 * ExclusiveAddHeaderFragment_.refreshViews to redraw that fragment's views.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment_;

public final class ExclusiveAddHeaderRefreshRunnable
        implements Runnable {
    final ExclusiveAddHeaderFragment_ fragment;

    public ExclusiveAddHeaderRefreshRunnable(ExclusiveAddHeaderFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ExclusiveAddHeaderFragment_.refreshViews(this.fragment);
    }
}
