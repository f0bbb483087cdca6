/*
 * Handles the top title bar of the second sale-publishing fragment. Back removes the fragment at
 * once, and the submit button opens a WebviewFragment.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PublishSaleSecondFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishSaleSecondTopTitleListener implements TopTitleView.TopTitleOnClikListener {
    final PublishSaleSecondFragment outerFragment;

    public PublishSaleSecondTopTitleListener(PublishSaleSecondFragment fragment) {
        outerFragment = fragment;
    }

    @Override
    public final void onBackClick() {
        outerFragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        // Skipped when CheckDoubleClick reports a fast repeat tap.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // The web page gets its title from string resource 2131099795 and its address from
            // RuleUrlBuilder.buildRuleUrl(5), passed under the "title" and "url" keys.
            Bundle bundle = new Bundle();
            bundle.putString("title", outerFragment.getString(2131099795));
            bundle.putString("url", RuleUrlBuilder.buildRuleUrl(5));
            FragmentLauncher fragmentlauncher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
            fragmentlauncher.arguments = bundle;
            fragmentlauncher.fragmentManager = outerFragment.getActivity().getSupportFragmentManager();
            fragmentlauncher.build().showPage(3);
        }
    }
}
