/*
 * Wraps the fragment's call to its superclass view setup in a Runnable, so that setup step can be
 * run at a later point.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.CashRecordFragment_;

public final class CashRecordFragmentRunnable implements Runnable {
    final CashRecordFragment_ fragment;

    public CashRecordFragmentRunnable(final CashRecordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CashRecordFragment_.callSuperInitViews(this.fragment);
    }
}
