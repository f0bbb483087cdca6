/*
 * AndroidAnnotations subclass that inflates the feedback layout, binds the text field and title
 * bar, and registers the fragment as the title listener. Title back and submit clicks then reach
 * onBackClick and onSubmitClick. The view lifecycle matches the other fragments: a notifier is set
 * only around creation, fired from onViewCreated, and views are looked up in the kept content
 * view.
 */
package com.branetia.newhouse.fragment.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedBackFragment_
    extends FeedBackFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public FeedBackFragment_() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for super.onCreate and then restored, so the notifier
        // active before creation is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Before onCreateView and after onDestroyView no content view is held, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_feedback_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        feedbackEdit = ((EditText) hasViews.findViewById(R.id.edit_feedback));
        titleView = ((TopTitleView) hasViews.findViewById(2131558746));
        // The layout must contain the title view; without it this registration throws, and
        // submitting feedback can no longer be triggered from the title bar.
        titleView.setTitleOnClikListener(this);
    }

}
