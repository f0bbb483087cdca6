/*
 * Handles the title bar of the second publishing page. Back closes the page. The submit action
 * opens a web view page with a title string resource and the URL that RuleUrlBuilder builds for
 * the argument 3.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PubilshRentalSecondFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class SecondFragmentTitleClickListener implements TopTitleView.TopTitleOnClikListener {
    final PubilshRentalSecondFragment fragment;

    public SecondFragmentTitleClickListener(PubilshRentalSecondFragment pubilshrentalsecondfragment) {
        fragment = pubilshrentalsecondfragment;
    }

    public final void onBackClick() {
        // Back closes the page directly, without the double-click check.
        fragment.remove();
    }

    public final void onSubmitClick() {
        // Rapid repeat taps are ignored, so only one web page opens.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragment.getString(2131099795));
            bundle.putString("url", RuleUrlBuilder.buildRuleUrl(3));
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
            launcher.arguments = bundle;
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
