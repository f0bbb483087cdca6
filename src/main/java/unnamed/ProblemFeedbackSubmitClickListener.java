/*
 * Sends the feedback form to the server. It builds an EstateSuggestionRequest from the logged-in
 * user and the three inputs, and passes the reply to ProblemFeedbackResponseListener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment;
import com.branetia.newhouse.fragment.publish.ProblemFeedbackFragment_;
import com.branetia.newhouse.model.release.request.EstateSuggestionRequest;
import com.elvitor.framework.util.CheckDoubleClick;

public final class ProblemFeedbackSubmitClickListener implements View.OnClickListener {
    final ProblemFeedbackFragment_ fragment;

    public ProblemFeedbackSubmitClickListener(ProblemFeedbackFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ProblemFeedbackFragment fragment = this.fragment;
        // A fast repeat tap is ignored, so one tap sends at most one request.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            EstateSuggestionRequest request = new EstateSuggestionRequest(fragment.getActivity());
            // Relies on LoginDataHolder.getCurrent() returning a user here; its userId and mobile
            // identify the sender.
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setMobile(LoginDataHolder.getCurrent().mobile);
            // contentEditText goes into the estate-name field and contactEditText into the
            // estate-address field of the request.
            request.setEstateName(fragment.contentEditText.getText().toString());
            request.setEstateAddress(fragment.contactEditText.getText().toString());
            // The message is the text chosen on the description page, not the contents of an edit
            // field.
            request.setMessage(fragment.problemText);
            // The reply is parsed as LFBaseResponse, the type ProblemFeedbackResponseListener
            // casts to.
            fragment.loadData(request, LFBaseResponse.class, new ProblemFeedbackResponseListener(fragment));
        }
    }
}
