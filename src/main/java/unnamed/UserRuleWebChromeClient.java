/*
 * Copies each load-progress report of the WebView onto the fragment's progress bar, so the
 * fragment's progressBar must exist before a page starts loading.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.branetia.newhouse.fragment.mine.UserRuleFragment;

/**
 * Mirrors the page-load percentage on the fragment's 0–100 progress bar, hidden at 100.
 */
public final class UserRuleWebChromeClient extends WebChromeClient {
    final UserRuleFragment fragment;

    public UserRuleWebChromeClient(UserRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        fragment.progressBar.setProgress(newProgress);
        // Progress of 100 sets the bar to GONE; any lower value, such as 40 when a new load
        // begins, makes it VISIBLE again.
        fragment.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
