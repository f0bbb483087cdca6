/*
 * Passes the Boolean result of the report dialog to the detail fragment's popup window, which
 * updates its reported state. Cancelling leaves that state unchanged.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.elvitor.framework.app.BaseFragment;

public final class ExclusiveReportSelectListener
        implements BaseFragment.SelectListener {
    final ExclusiveDetailFragment fragment;

    ExclusiveReportSelectListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(Object result) {
        Boolean reported = (Boolean) result;
        ExclusiveDetailFragment.getPopupWindow(this.fragment).notifyReportStateChange(reported);
    }
}
