/*
 * Handles the two buttons of the fragment's top title bar. Back removes the fragment. Submit logs
 * an analytics event and, unless the tap is a fast repeat, opens a web view page. That page is
 * titled with the check-status note string, and its rule URL depends on the fragment's flag.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.publish.PublishCheckStatusFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class PublishCheckStatusTitleListener implements TopTitleView.TopTitleOnClikListener
{
    final PublishCheckStatusFragment fragment;

    public PublishCheckStatusTitleListener(PublishCheckStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onBackClick() {
        this.fragment.remove();
    }

    public void onSubmitClick() {
        // The event is logged before the double-click check, so a repeat tap that is then ignored
        // is still counted.
        AnalyticsTracker.onEvent(this.fragment.getActivity(), "C2034");
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.fragment.getString(R.string.publish_check_status_note));
            // A flag of 11 builds the rule URL from 5. Any other flag builds it from 3.
            if (PublishCheckStatusFragment.getFlag(this.fragment) == 11) {
                bundle.putString("url", RuleUrlBuilder.buildRuleUrl(5));
            } else {
                bundle.putString("url", RuleUrlBuilder.buildRuleUrl(3));
            }
            // The web view fragment gets the title and URL bundle as its arguments and is shown
            // through the activity's support fragment manager.
            FragmentLauncher launcher = new FragmentLauncher()
                .setPage((WebviewFragment)GeneratedClassUtils.getInstance(WebviewFragment.class));
            launcher.arguments = bundle;
            launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
