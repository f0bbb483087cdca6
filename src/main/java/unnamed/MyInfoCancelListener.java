/*
 * When a selection is dismissed, reloads the info fragment's personal summary; a completed
 * selection does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.MyInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public final class MyInfoCancelListener implements BaseFragment.SelectListener {
    final MyInfoFragment fragment;

    public MyInfoCancelListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object result) {
    }

    @Override
    public final void onCanceled() {
        this.fragment.loadPersonalSummary();
    }
}
