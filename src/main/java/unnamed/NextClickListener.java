/*
 * Click handler that opens the problem feedback page from PubilshSaleFirstFragment_. Fast repeat
 * taps are ignored; otherwise a FragmentLauncher is built for ProblemFeedbackFragment and shown
 * through the activity's support fragment manager.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.PubilshSaleFirstFragment_;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

/**
 * "Can't find the estate" link of PubilshSaleFirstFragment: opens the problem feedback page.
 */
public final class NextClickListener implements View.OnClickListener {

    final PubilshSaleFirstFragment_ fragment;

    public NextClickListener(PubilshSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that follows too closely on the previous one, so the page is not opened
        // twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(GeneratedClassUtils.getInstance(ProblemFeedbackFragment.class));
        // getActivity() is dereferenced here, so the fragment must be attached when the click
        // arrives.
        launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
