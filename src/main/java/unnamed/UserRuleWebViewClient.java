package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branetia.newhouse.fragment.mine.UserRuleFragment;

/**
 * Keeps link navigation inside the rule WebView and hides the progress bar once a page is loaded.
 */
public final class UserRuleWebViewClient extends WebViewClient {
    final UserRuleFragment fragment;

    public UserRuleWebViewClient(UserRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.progressBar.setVisibility(View.GONE);
    }
}
