/*
 * Extends ProblemFeedbackFragment to supply its layout, bind its fields to views by resource ID
 * and attach click and text-change listeners. onCreate makes a private OnViewChangedNotifier
 * current while the superclass runs and registers this object with it. onViewCreated later fires
 * that notifier, which calls onViewChanged with this fragment as the view source. findViewById
 * searches the root view kept from onCreateView until onDestroyView clears it.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ProblemFeedbackCancelClickListener;
import unnamed.ProblemFeedbackSubmitClickListener;
import unnamed.ProblemFeedbackDescClickListener;

public final class ProblemFeedbackFragment_
    extends ProblemFeedbackFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProblemFeedbackFragment_()
    {
    }

    public void onCreate(Bundle bundle)
    {
        // replaceNotifier hands back the notifier that was current. It is put back after
        // super.onCreate, so the registration only reaches this fragment's notifier.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    public View findViewById(int i)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            // Only a null view from the superclass falls back to inflating this layout. Passing
            // false leaves attaching it to the container to the fragment manager.
            rootView = layoutinflater.inflate(0x7f03006e, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasviews)
    {
        imageLayout = (LinearLayout)hasviews.findViewById(0x7f0d021e);
        countTextView = (TextView)hasviews.findViewById(0x7f0d021f);
        contactEditText = (EditText)hasviews.findViewById(0x7f0d021d);
        contentEditText = (EditText)hasviews.findViewById(0x7f0d021b);
        submitButton = (Button)hasviews.findViewById(0x7f0d0220);
        View view = hasviews.findViewById(0x7f0d01b5);
        if (view != null)
        {
            view.setOnClickListener(new ProblemFeedbackCancelClickListener(this));
        }
        if (submitButton != null)
        {
            submitButton.setOnClickListener(new ProblemFeedbackSubmitClickListener(this));
        }
        if (imageLayout != null)
        {
            imageLayout.setOnClickListener(new ProblemFeedbackDescClickListener(this));
        }
        // The two text fields are used without a null check, so the layout must contain both IDs
        // or this throws NullPointerException.
        contentEditText.addTextChangedListener(contentWatcher);
        contactEditText.addTextChangedListener(contactWatcher);
    }
}
