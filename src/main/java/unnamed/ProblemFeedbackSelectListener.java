/*
 * Receives the text returned by the problem description page and stores it on the feedback
 * fragment. It then re-checks whether submit may be enabled.
 */
package unnamed;

import android.text.TextUtils;

import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.elvitor.framework.app.BaseFragment;

public final class ProblemFeedbackSelectListener implements BaseFragment.SelectListener {
    final ProblemFeedbackFragment fragment;

    ProblemFeedbackSelectListener(ProblemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object data) {
        // data is the String passed to notifySelected by ProblemDescTitleListener, which is
        // non-empty on that path.
        this.fragment.problemText = (String) data;
        // countTextView doubles as the display of the chosen problem text, and the submit rule
        // checks it.
        this.fragment.countTextView.setText(this.fragment.problemText);
        // Same rule as the feedback text watchers: content, contact and problem text must all be
        // non-empty.
        if (!TextUtils.isEmpty(this.fragment.contentEditText.getText().toString()) && !TextUtils.isEmpty(this.fragment.contactEditText.getText().toString()) && !TextUtils.isEmpty(this.fragment.countTextView.getText().toString())) {
            this.fragment.submitButton.setEnabled(true);
            return;
        }
        this.fragment.submitButton.setEnabled(false);
    }

    @Override
    public final void onCanceled() {
    }
}
