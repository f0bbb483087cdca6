/*
 * Title-bar actions for the first rental publishing page. Back closes the fragment. The right-hand
 * action records an analytics event and opens a web page built by RuleUrlBuilder.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PubilshRentalFirstTitleListener implements TopTitleView.TopTitleOnClikListener {
    final PubilshRentalFirstFragment fragment;

    public PubilshRentalFirstTitleListener(PubilshRentalFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        final PubilshRentalFirstFragment fragment = this.fragment;
        // The fast-double-click guard keeps a repeated tap from logging the event and opening the
        // page twice.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2037");
            Bundle bundle = new Bundle();
            // The page title comes from a string resource referenced by its numeric id.
            bundle.putString("title", fragment.getString(2131099795));
            // The URL is whatever RuleUrlBuilder returns for argument 3.
            bundle.putString("url", RuleUrlBuilder.buildRuleUrl(3));
            FragmentLauncher fragmentLauncher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
            fragmentLauncher.arguments = bundle;
            fragmentLauncher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            // No select listener is set, so the web page sends no result back to this fragment.
            fragmentLauncher.build().showPage(3);
        }
    }
}
