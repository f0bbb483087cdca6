/*
 * Selection listener for the first rental page whose callbacks do nothing, so both results and
 * cancels are ignored.
 */
package unnamed;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.elvitor.framework.app.BaseFragment;

public final class RentalFirstSelectListener implements BaseFragment.SelectListener {
    final PubilshRentalFirstFragment fragment;

    RentalFirstSelectListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object data) {
    }

    @Override
    public final void onCanceled() {
    }
}
