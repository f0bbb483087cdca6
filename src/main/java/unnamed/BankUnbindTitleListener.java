/*
 * Title bar handler for the bound card page. Back removes the page, and the submit button opens a
 * bottom chooser with two entries, unbind and cancel. The choice goes to UnbindSelectListener,
 * which acts only on index 0. So the entry order here decides which item unbinds.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.mine.points.BankBingSuccessFragment;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;

public final class BankUnbindTitleListener implements TopTitleOnClikListener {

    final BankBingSuccessFragment fragment;

    public BankUnbindTitleListener(BankBingSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        fragment.remove();
    }

    @Override
    public final void onSubmitClick() { // 弹出解绑选择框
        Bundle args = new Bundle();
        // Order matters: index 0 is unbind and index 1 is cancel, matching the switch in
        // UnbindSelectListener.
        ArrayList<String> mData = new ArrayList<String>();
        mData.add("解除绑定");
        mData.add("取消");
        args.putStringArrayList("mData", mData);
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(
                        GeneratedClassUtils
                                .getInstance(BottomSelectFragment.class));
        launcher.arguments = args;
        // showPage(1) adds this chooser without a back-stack entry.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        // The select listener keeps this object so it can reach the page's fragment when a choice
        // arrives.
        launcher.selectListener = new UnbindSelectListener(this);
        launcher.build().showPage(1);
    }

}
