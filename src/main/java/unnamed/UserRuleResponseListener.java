package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.mine.UserRuleFragment;
import com.branetia.newhouse.model.mine.UserRuleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

/**
 * Shows the user rules returned by the server in the fragment's WebView; a failed reply shows its
 * message.
 */
public final class UserRuleResponseListener implements OnReceivedDataListener {
    final UserRuleFragment fragment;

    public UserRuleResponseListener(UserRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        UserRuleResponse response = (UserRuleResponse) result;
        if (response.succeeded()) {
            // The view may already be gone when the reply arrives.
            if (fragment.getView() != null && response.data != null && !TextUtils.isEmpty(response.data.userRules)) {
                WebView webView = (WebView) fragment.getView().findViewById(R.id.publish_reward_webview);
                webView.loadDataWithBaseURL(null, response.data.userRules, "text/html", "utf-8", null);
            }
        } else {
            fragment.showDialog(response.getMessage());
        }
    }
}
