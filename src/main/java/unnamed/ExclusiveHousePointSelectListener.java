/*
 * Takes the string picked in a selection dialog and stores it as the house point in the detail
 * fragment's model. It also shows the string in the fragment's housePoint text. Cancelling changes
 * nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public final class ExclusiveHousePointSelectListener
        implements BaseFragment.SelectListener {
    final ExclusiveDetailFragment fragment;

    ExclusiveHousePointSelectListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(Object result) {
        String point = (String) result;
        ExclusiveDetailFragment.getModel(this.fragment).setHousePoint(point);
        this.fragment.housePoint.setText(point);
    }
}
