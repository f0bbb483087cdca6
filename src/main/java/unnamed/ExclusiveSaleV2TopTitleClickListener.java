/*
 * Handles the top title bar. Back removes the fragment. Submit, after filtering fast double taps,
 * opens a WebviewFragment whose title is the release secrecy agreement string and whose URL comes
 * from RuleUrlBuilder.buildRuleUrl with 5.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ExclusiveSaleV2TopTitleClickListener implements TopTitleView.TopTitleOnClikListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    public ExclusiveSaleV2TopTitleClickListener(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.remove();
    }

    @Override
    public final void onSubmitClick() {
        if (!CheckDoubleClick.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", this.fragment.getString(R.string.release_secrecy_agreement));
            bundle.putString("url", RuleUrlBuilder.buildRuleUrl(5));
            // The launcher returned by setPage is the one that receives the arguments and the
            // fragment manager below.
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
            launcher.arguments = bundle;
            // getActivity is used without a check, so the fragment must still be attached when the
            // button is pressed.
            launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        }
    }
}
