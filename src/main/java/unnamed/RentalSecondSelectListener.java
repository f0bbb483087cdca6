/*
 * Carries completion of the second rental page back to the first page's caller.
 */
package unnamed;

import com.elvitor.framework.app.BaseFragment;

final class RentalSecondSelectListener implements BaseFragment.SelectListener {
    final RentalSecondNavListener owner;

    RentalSecondSelectListener(RentalSecondNavListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(Object data) {
        // The data from the second page is dropped; the first fragment reports a null result to
        // its own listener.
        this.owner.fragment.notifySelected(null);
    }

    @Override
    public final void onCanceled() {
    }
}
