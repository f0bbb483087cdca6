/*
 * Requests a verification code when clicked. It skips rapid repeats, closes the keyboard, and
 * sends the request with the fragment itself as the data listener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeRequest;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;

public final class VerifyCodeClickListener implements android.view.View.OnClickListener {
    final BankCardBingingProvingFragment fragment;

    public VerifyCodeClickListener(final BankCardBingingProvingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Unlike the card type picker, this listener leaves the keyboard open when the click is
        // rejected as a double click.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            CommonUtils.closeKeyBoard(this.fragment.getActivity(), this.fragment.getView());
            final BankCardBingingProvingFragment fragment = this.fragment;
            final GetVerifyCodeRequest getVerifyCodeRequest = new GetVerifyCodeRequest(fragment.getActivity());
            getVerifyCodeRequest.setMobile("12313412");
            // The fragment itself is passed as the listener, so its own data callback handles the
            // reply.
            fragment.loadData(getVerifyCodeRequest, GetVerifyCodeResponse.class, fragment);
        }
    }
}
