/*
 * Shows a rules page: once the views are bound, it requests the rule data and loads a fixed page
 * into a WebView with JavaScript on. The progress bar uses a maximum of 100, the scale of WebView
 * load progress, and the client classes hold this fragment to drive it.
 */
package com.branetia.newhouse.fragment.mine;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.mine.UserRuleRequest;
import com.branetia.newhouse.model.mine.UserRuleResponse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.UserRuleResponseListener;
import unnamed.UserRuleErrorListener;
import unnamed.UserRuleWebViewClient;
import unnamed.UserRuleWebChromeClient;

@EFragment(R.layout.fragment_userrule)
public class UserRuleFragment extends LFFragment {

    /**
     * Package-private so the subclass in this package can assign it during view binding.
     */
    @ViewById(R.id.publish_reward_webview)
    WebView webView;

    @ViewById(R.id.publish_reward_progressbar)
    public ProgressBar progressBar;

    @AfterViews
    public void setUpWebView() {
        // The rule request is started before the web view is configured; success and error are
        // handled by separate listeners that hold this fragment.
        loadData(new UserRuleRequest(getActivity()), UserRuleResponse.class, new UserRuleResponseListener(this), new UserRuleErrorListener(this));
        progressBar.setMax(100);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new UserRuleWebViewClient(this));
        webView.setWebChromeClient(new UserRuleWebChromeClient(this));
        webView.loadUrl("http://www.estate-portal.example/");
    }

}
