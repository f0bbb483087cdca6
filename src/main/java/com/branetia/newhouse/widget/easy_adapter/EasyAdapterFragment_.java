/*
 * Subclass that binds the annotated fragment: it inflates the layout when the parent supplies no
 * view, looks up the list in that view and then calls init. During onCreate it installs its own
 * notifier so init_ registers this fragment on it, then restores the previous notifier. After the
 * view is created, the notifier calls onViewChanged, which assigns mList before init uses it. The
 * builder creates this subclass rather than the base class and passes on its arguments.
 */
package com.branetia.newhouse.widget.easy_adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branetia.newhouse.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EasyAdapterFragment_
    extends EasyAdapterFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
        // lifetime yield null.
        if (contentView_ == null) {
            return null;
        }
        return (contentView_.findViewById(id));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the superclass takes priority; otherwise the layout is inflated unattached,
        // since the fragment manager adds it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(2130903105, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        mList = ((ListView) hasViews.findViewById(R.id.list));
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, EasyAdapterFragment>
    {


        @Override
        public EasyAdapterFragment build() {
            EasyAdapterFragment_ fragment_ = new EasyAdapterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
