/*
 * Opens the current phone number verification page from the personal info screen. It ignores taps
 * that CheckDoubleClick reports as too fast, so a quick double tap does not open the page twice.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.CurrentPhoneNumFragment;
import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ChangePhoneClickListener implements View.OnClickListener {

    final ModifyInfoFragment_ fragment;

    public ChangePhoneClickListener(ModifyInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ModifyInfoFragment fragment = this.fragment;
        // A fast repeat tap returns here, before any launcher is built.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(
                        GeneratedClassUtils
                                .getInstance(CurrentPhoneNumFragment.class));
        // No arguments or select listener are given, so the new page gets nothing from this
        // screen.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
