/*
 * Handles the server reply to a feedback submission by showing a dialog. Success gets a dialog
 * whose confirm leaves the page; failure gets the server's message.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Listener: [OnReceivedDataListener]
 */
public final class ProblemFeedbackResponseListener implements OnReceivedDataListener {
    final ProblemFeedbackFragment fragment;

    ProblemFeedbackResponseListener(ProblemFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object obj) {
        // The cast assumes the request was loaded with LFBaseResponse as its response class, as
        // ProblemFeedbackSubmitClickListener does.
        LFBaseResponse lFBaseResponse = (LFBaseResponse) obj;
        if (lFBaseResponse.succeeded()) {
            // Confirming this dialog runs ProblemFeedbackDialogListener, which closes the page or
            // notifies the caller.
            this.fragment.showDialog("提交成功", "确定", null, new ProblemFeedbackDialogListener(this));
            return;
        }
        // No listener is attached, so the user stays on the form and can retry.
        this.fragment.showDialog(lFBaseResponse.getMessage(), "确定", null, null);
    }
}
