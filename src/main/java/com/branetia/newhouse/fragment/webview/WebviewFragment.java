/*
 * Holds the views and arguments of a web page screen as fields. WebviewFragment_ binds the three
 * views after its layout is inflated, and fills url and title from the fragment arguments.
 */
package com.branetia.newhouse.fragment.webview;

import android.view.View;
import android.webkit.WebView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_webview)
public class WebviewFragment extends LFFragment {
    @ViewById(R.id.title_view) TopTitleView titleView;
    @ViewById(R.id.id_webview) public WebView webView;
    @ViewById(R.id.content_layout) public View contentView;

    @FragmentArg public String url;
    @FragmentArg String title;
}
