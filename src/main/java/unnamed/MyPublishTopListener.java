/*
 * Handles the title bar of the publish screen. Back removes the fragment. Submit logs an analytics
 * event, then opens a rules page in WebviewFragment with a title and a URL.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class MyPublishTopListener implements TopTitleView.TopTitleOnClikListener {
    final MyPublishFragement fragment;

    public MyPublishTopListener(MyPublishFragement fragment) {
        this.fragment = fragment;
    }

    public final void onBackClick() {
        this.fragment.remove();
    }

    public final void onSubmitClick() {
        AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(), "C2064");
        Bundle bundle;
        (bundle = new Bundle()).putString("title", this.fragment.getString(2131099740));
        bundle.putString("url", RuleUrlBuilder.buildRuleUrl(1));
        FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
        launcher.arguments = bundle;
        // Like the other launches in these listeners, this pushes the page on the host activity's
        // support fragment manager.
        launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
