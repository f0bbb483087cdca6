/*
 * Reports a failed bank card binding request by having the fragment turn the network error into
 * message text and show that text in a dialog.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public final class BankBingErrorListener implements OnReceivedErrorListener {
    final BankCardBingingProvingFragment fragment;

    BankBingErrorListener(final BankCardBingingProvingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(final PeonyError peonyError) {
        // The fragment both formats the error and shows it, so the dialog text follows its
        // getVolleyErrorMessage rules.
        this.fragment.showDialog(this.fragment.getVolleyErrorMessage(peonyError));
    }
}
