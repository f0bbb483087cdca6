package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;

/**
 * Loads the first page of the private house list when run.
 */
public final class DelayedLoadTask implements Runnable {
    final PrivateHouseFragment fragment;

    public DelayedLoadTask(PrivateHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PrivateHouseFragment.refresh(this.fragment);
    }
}
