package unnamed;

import com.branetia.newhouse.fragment.mine.UserRuleFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * Shows the network error of the user rule request and hides the page progress.
 */
public final class UserRuleErrorListener implements OnReceivedErrorListener {
    final UserRuleFragment fragment;

    public UserRuleErrorListener(UserRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(PeonyError error) {
        fragment.progressBar.setVisibility(android.view.View.GONE);
        fragment.showDialog(fragment.getVolleyErrorMessage(error));
    }
}
