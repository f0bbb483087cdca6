/*
 * Handles the confirm button of the post-submit success dialog by leaving the feedback page.
 * Cancel is ignored.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class ProblemFeedbackDialogListener implements DialogInterfaceListener {
    final ProblemFeedbackResponseListener owner;

    ProblemFeedbackDialogListener(ProblemFeedbackResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void confirmListener() {
        // When a caller registered a listener, it is told with a null result; otherwise the
        // fragment simply closes itself.
        if (this.owner.fragment.getSelectListener() != null) {
            this.owner.fragment.notifySelected(null);
        } else {
            this.owner.fragment.remove();
        }
    }

    @Override
    public final void cancelListener() {
    }
}
