/*
 * Sends a withdrawal request when the submit button is pressed, using the logged-in user, the
 * fragment's bank number, and the trimmed amount the user typed.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.mine.points.CashReleaseFragment;
import com.branetia.newhouse.fragment.mine.points.CashReleaseFragment_;
import com.branetia.newhouse.model.mine.CashReleaseRequest;

public final class CashReleaseSubmitClickListener implements android.view.View.OnClickListener {
    final CashReleaseFragment_ fragment;

    public CashReleaseSubmitClickListener(final CashReleaseFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final CashReleaseFragment fragment = this.fragment;
        // The analytics event is logged before the amount check, so it is recorded even when
        // nothing is sent.
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2057");
        // A blank amount after trimming sends nothing and gives the user no feedback.
        if (!StringUtil.isBlank(fragment.amountInput.getText().toString().trim())) {
            final CashReleaseRequest cashReleaseRequest = new CashReleaseRequest(fragment.getActivity());
            cashReleaseRequest.userId = LoginDataHolder.getCurrent().userId;
            cashReleaseRequest.bankId = fragment.bankNumber;
            // The amount is sent as the trimmed text, with no numeric check made here.
            cashReleaseRequest.payNum = fragment.amountInput.getText().toString().trim();
            fragment.loadData(cashReleaseRequest, LFBaseResponse.class, new CashReleaseResponseListener(fragment));
        }
    }
}
