/*
 * When a selection completes, sets the info fragment's setting flag and reloads its personal
 * summary; cancelling does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.MyInfoFragment;
import com.elvitor.framework.app.BaseFragment;

public final class MyInfoSelectListener implements BaseFragment.SelectListener {
    final MyInfoFragment fragment;

    public MyInfoSelectListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object result) {
        // Set before the reload because the summary listener redisplays the avatar only while this
        // flag is true.
        this.fragment.settingClicked = true;
        this.fragment.loadPersonalSummary();
    }

    @Override
    public final void onCanceled() {
    }
}
