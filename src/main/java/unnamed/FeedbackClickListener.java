/*
 * Opens the problem feedback page over the first publishing page when tapped, logging an analytics
 * event and skipping rapid repeat taps.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment;
import com.branetia.newhouse.fragment.publish.PubilshRentalFirstFragment_;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class FeedbackClickListener
        implements View.OnClickListener {
    final PubilshRentalFirstFragment_ fragment;

    public FeedbackClickListener(PubilshRentalFirstFragment_ fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View paramView) {
        PubilshRentalFirstFragment fragment = this.fragment;
        if (!CheckDoubleClick.isFastDoubleClick()){
            AnalyticsTracker.onEvent(fragment.getActivity(), "C2042");
            FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(ProblemFeedbackFragment.class));
            // The launcher uses the activity's support fragment manager, so the fragment must be
            // attached to its activity when this runs.
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            // A result from the feedback page is routed back to the first page through
            // RentalFirstSelectListener.
            launcher.selectListener = new RentalFirstSelectListener(fragment);
            launcher.build().showPage(3);
        }
    }
}
