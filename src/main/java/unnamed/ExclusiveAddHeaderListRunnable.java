/*
 * Runnable that captures a fragment and a house list when it is constructed. When run, it passes
 * both to the static ExclusiveAddHeaderFragment_.showHouseList, so the list is shown at whatever
 * time the runnable is executed.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveAddHeaderFragment_;

import java.util.List;

public final class ExclusiveAddHeaderListRunnable
        implements Runnable {
    final ExclusiveAddHeaderFragment_ fragment;
    final List list;

    public ExclusiveAddHeaderListRunnable(ExclusiveAddHeaderFragment_ fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {
        ExclusiveAddHeaderFragment_.showHouseList(this.fragment, this.list);
    }
}
