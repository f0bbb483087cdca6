/*
 * Handles the points screen's title bar. Back hands the displayed balance text to the caller and
 * removes the fragment. The submit button logs an analytics event and opens the points rules web
 * page, built with rule id 1.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class MyPointsTitleClickListener implements TopTitleOnClikListener {
    final MyPointsFragment fragment;

    public MyPointsTitleClickListener(final MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        if (this.fragment.getSelectListener() != null) {
            // The caller gets the balance exactly as shown in the balance bar, as a string rather
            // than a number.
            this.fragment.getSelectListener().onSelected(this.fragment.balanceBar.getValueView().getText().toString());
        }
        this.fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2053");
        Bundle bundle = new Bundle();
        bundle.putString("title", fragment.getString(R.string.point_rule_title));
        bundle.putString("url", RuleUrlBuilder.buildRuleUrl(1));
        FragmentLauncher with = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
        with.arguments = bundle;
        with.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        with.build().showPage(3);
    }
}
