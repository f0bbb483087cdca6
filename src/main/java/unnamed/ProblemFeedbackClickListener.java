/*
 * Opens ProblemFeedbackFragment after a debounced click and an analytics event. No arguments are
 * passed, and a no-op listener means nothing comes back.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment;
import com.branetia.newhouse.fragment.publish.PublishSaleFirstFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class ProblemFeedbackClickListener implements View.OnClickListener {

    final PublishSaleFirstFragment_ fragment;

    public ProblemFeedbackClickListener(PublishSaleFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PublishSaleFirstFragment activeFragment = fragment;
        // Returning before the analytics call keeps repeat taps from logging events or stacking
        // pages.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        //埋点
        AnalyticsTracker.onEvent(activeFragment.getActivity(), "C2050");

        //跳到问题反馈页
        FragmentLauncher launcher = new FragmentLauncher()
                .setPage(GeneratedClassUtils.getInstance(ProblemFeedbackFragment.class));
        launcher.fragmentManager = activeFragment.getActivity().getSupportFragmentManager();
        // With NoOpSelectListener, whatever the feedback page reports is discarded.
        launcher.selectListener = new NoOpSelectListener(activeFragment);
        // Shown with the back stack flag, so back returns to this step.
        launcher.build().showPage(3);
    }
}
