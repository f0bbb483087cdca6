/*
 * Handles the title bar of the time-ordered publish records screen. Back removes the fragment. The
 * right button opens a web page fragment showing a rule page from RuleUrlBuilder, chosen by the
 * fragment's house state.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.mine.publish.PublishRecordByTimeFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishRecordByTimeTitleListener
    implements TopTitleView.TopTitleOnClikListener {
    @Override
    public final void onBackClick() {
        fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        // The analytics event is recorded before the double-click check, so each rapid repeat tap
        // is counted even though only the first opens the page.
        AnalyticsTracker.onEvent(fragment.getActivity(), "C2034");

        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle b = new Bundle();
            // The web page gets its title from a string resource and its address under the url
            // key.
            b.putString("title", fragment.getString(2131099794));
            // House state 11 selects rule 5; any other state, such as 0, selects rule 3.
            if (PublishRecordByTimeFragment.getHouseState(fragment) == 11) {
                b.putString("url",
                            RuleUrlBuilder.buildRuleUrl(5));
            } else {
                b.putString("url",
                            RuleUrlBuilder.buildRuleUrl(3));
            }
            FragmentLauncher launcher = new FragmentLauncher().
                setPage(
                    GeneratedClassUtils.getInstance(WebviewFragment.class));
            // The bundle reaches the web page fragment as its launch arguments.
            launcher.arguments = b;
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }

    public PublishRecordByTimeTitleListener (
        PublishRecordByTimeFragment fragment) {
        this.fragment = fragment;
    }

    final PublishRecordByTimeFragment fragment;
}
