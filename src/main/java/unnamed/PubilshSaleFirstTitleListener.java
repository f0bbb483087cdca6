/*
 * Handles the title bar of the sale publishing page. Back removes the fragment. Submit opens a web
 * view page through FragmentLauncher on the activity's fragment manager, passing it a title and a
 * rule url.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * Title bar of PubilshSaleFirstFragment: back removes the page, submit opens rule page 5 in a web
 * view.
 */
public final class PubilshSaleFirstTitleListener implements TopTitleView.TopTitleOnClikListener {
    final PubilshSaleFirstFragment fragment;

    public PubilshSaleFirstTitleListener(PubilshSaleFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        fragment.remove();
    }

    @Override
    public void onSubmitClick() {
        // Fast repeated taps return here, so one tap opens one page.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The title is read with getString from a numeric resource id. The url comes from
        // RuleUrlBuilder.
        bundle.putString("title", fragment.getString(2131099795));
        bundle.putString("url", RuleUrlBuilder.buildRuleUrl(5));
        FragmentLauncher launcher =
                new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
        // Arguments and fragment manager are set on the launcher before build() is called.
        launcher.arguments = bundle;
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
