/*
 * Opens a help web page from the bank card form. A bundle holds a title from a string resource and
 * a URL from RuleUrlBuilder. It is passed to a WebviewFragment launched through the activity's
 * fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment_;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class BankHelpClickListener implements View.OnClickListener {

    final BankCardBingingFragment_ fragment;

    public BankHelpClickListener(BankCardBingingFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BankCardBingingFragment fragment = this.fragment;
        Bundle args = new Bundle();
        args.putString("title", fragment.getString(2131099666));
        // The URL is built again on each click, so any change in RuleUrlBuilder's result takes
        // effect on the next tap.
        args.putString("url", RuleUrlBuilder.buildRuleUrl(4));
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(
                        GeneratedClassUtils
                                .getInstance(WebviewFragment.class));
        launcher.arguments = args;
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
