/*
 * Subclass of BottomSelectFragment that reads the "mData" argument into data and inflates
 * dialog_list_select when the parent creates no view. It binds views once the view exists.
 * onCreate registers this fragment with its own OnViewChangedNotifier, and onViewCreated fires
 * that notifier. That calls onViewChanged, which looks up the views, attaches the background and
 * item listeners and the adapter, sizes the list and plays the show animation. findViewById
 * searches rootView, which is set only between onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.elvitor.framework.util.CommonUtils;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BottomSelectBackgroundClickListener;
import unnamed.BottomSelectItemClickListener;
import unnamed.BottomSelectListAdapter;
import unnamed.ListViewUtil;

public final class BottomSelectFragment_
    extends BottomSelectFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only around super.onCreate, so the registration on
        // the next line goes to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Without the key, data keeps its current value; onViewChanged later replaces a null with
        // an empty list.
        if (arguments != null && arguments.containsKey("mData")) {
            data = arguments.getStringArrayList("mData");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // There is no root before onCreateView or after onDestroyView, so lookups return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it builds one; the layout is inflated only when it
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_list_select, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown, so findViewById returns null from here on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
	public void onViewChanged(HasViews hasViews) {
        listView = ((ListView) hasViews.findViewById(R.id.list));
        contentLayout = ((LinearLayout) hasViews.findViewById(R.id.dialog_content));
        View view_content_dim = hasViews.findViewById(R.id.dialog_background);
        // The background view may be absent from the layout, and then no click listener is
        // attached.
        if (view_content_dim!= null) {
            view_content_dim.setOnClickListener(new BottomSelectBackgroundClickListener(this));
        }
		CommonUtils.closeKeyBoard(getActivity(), getView());
        
        // An empty list replaces null so that code reading data through this fragment always gets
        // a list.
        if (data == null) {
        	data = new ArrayList<String>();
		}
        
        BottomSelectListAdapter adapter=new BottomSelectListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BottomSelectItemClickListener(this));
        ListViewUtil.setListViewHeight(listView);
        
        // The show animation uses select_out_animation, while hide() in the parent plays
        // select_in_animation.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.select_out_animation);
        contentLayout.startAnimation(anim);
    }

}
