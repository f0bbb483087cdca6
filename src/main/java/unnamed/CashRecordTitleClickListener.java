/*
 * Handles the title bar of the withdrawal record screen. Back removes the fragment. The submit
 * button logs an analytics event, then opens a web page with the record rule title and the rule
 * URL built for id 2.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.points.CashRecordFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class CashRecordTitleClickListener implements TopTitleOnClikListener {
    final CashRecordFragment fragment;

    public CashRecordTitleClickListener(final CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2062");
        Bundle bundle = new Bundle();
        bundle.putString("title", fragment.getString(R.string.cash_record_rule_title));
        // Rule id 2 is also what CashReleaseTitleClickListener opens, so both screens show the
        // same rules page.
        bundle.putString("url", RuleUrlBuilder.buildRuleUrl(2));
        FragmentLauncher with = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
        with.arguments = bundle;
        with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        with.build().showPage(3);
    }
}
