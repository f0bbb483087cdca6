/*
 * Extends WebviewFragment to wire up its layout and state. onCreate registers this fragment on its
 * own notifier and copies the arguments into url and title, and onCreateView inflates
 * fragment_webview. onViewCreated fires the notifier, which calls onViewChanged to bind the views
 * and set the title. onViewChanged also attaches a WebviewPageClient and posts a delayed
 * WebviewReloadTask. rootView_ backs findViewById between view creation and view destruction.
 */
package com.branetia.newhouse.fragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.WebviewPageClient;
import unnamed.WebviewReloadTask;

public final class WebviewFragment_
    extends WebviewFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's own, so the registration
        // below lands on onViewChangedNotifier_. The previous notifier is put back once creation
        // is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so url and title are already set when the base class
        // creates.
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root, so every lookup returns
        // null.
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_webview, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so findViewById returns null once the view is gone.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentView = hasViews.findViewById(R.id.content_layout);
        webView = ((WebView) hasViews.findViewById(R.id.id_webview));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        // Runs on each view creation. title stays null when no title argument was passed.
        titleView.setTitleText(title);
        WebviewPageClient client = new WebviewPageClient(this, (byte) 0);
        webView.setWebViewClient(client);
        // The delay in milliseconds comes from the web_view_reload integer resource and is widened
        // to long for postDelayed.
        long time = getResources().getInteger(R.integer.web_view_reload);

        // One task is posted per view creation, and it holds a reference to this fragment.
        webView.postDelayed(new WebviewReloadTask(this), time);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing bundle or a missing key leaves that field at its current value.
        if (args_!= null) {
            if (args_.containsKey("url")) {
                url = args_.getString("url");
            }
            if (args_.containsKey("title")) {
                title = args_.getString("title");
            }
        }
    }

}
