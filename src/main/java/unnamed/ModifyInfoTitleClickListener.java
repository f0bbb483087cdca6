/*
 * Title bar handler for the profile edit page. Back removes the page. Submit runs the fragment's
 * validation and sends only when that returns true. Both buttons drop taps that CheckDoubleClick
 * marks as too fast.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ModifyInfoTitleClickListener implements TopTitleOnClikListener {

    final ModifyInfoFragment fragment;

    public ModifyInfoTitleClickListener(ModifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            fragment.remove();
        }
    }

    @Override
    public final void onSubmitClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            if (ModifyInfoFragment.validateInput(fragment)) {
                ModifyInfoFragment.submit(fragment);
            }
        }
    }
}
