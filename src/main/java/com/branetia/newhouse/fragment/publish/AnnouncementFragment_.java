/*
 * Binds the announcement fragment into the AndroidAnnotations view lifecycle. It inflates the
 * layout when the parent gives no view and keeps the root for findViewById. After onViewCreated it
 * fills the content view and wires the publish button. onCreate points registration at this
 * fragment's own notifier for the duration of super.onCreate, so onViewCreated later triggers
 * onViewChanged on this instance.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.JustifyTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AnnouncementClickListener;

public final class AnnouncementFragment_
    extends AnnouncementFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_announcement_layout, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so any lookup from then on returns null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        contentView = ((JustifyTextView) hasViews.findViewById(R.id.announcement_content));
        View view_tv_announcement_publish = hasViews.findViewById(R.id.tv_announcement_publish);
        // The publish button is optional; without it no click listener is set.
        if (view_tv_announcement_publish!= null) {
            view_tv_announcement_publish.setOnClickListener(new AnnouncementClickListener(this));
        }
        Bundle args = getArguments();
        if (args != null) {
            // getString returns null when the key is missing, and that null is passed to setText.
            // With no arguments at all, the view keeps the text from the layout.
            String content = args.getString("content");
            contentView.setText(content);
        }
    }
}
