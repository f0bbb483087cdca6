/*
 * Cancel button for the feedback page, which reports no result to the page's registered select
 * listener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment_;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ProblemFeedbackCancelClickListener implements View.OnClickListener {
    final ProblemFeedbackFragment_ fragment;

    public ProblemFeedbackCancelClickListener(ProblemFeedbackFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ProblemFeedbackFragment fragment = this.fragment;
        // The fast-double-click guard drops a repeated tap, so notifySelected is not fired twice.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // A null result tells the caller that nothing was submitted.
            fragment.notifySelected(null);
        }
    }
}
