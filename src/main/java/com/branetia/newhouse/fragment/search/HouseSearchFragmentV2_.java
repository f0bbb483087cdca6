/*
 * Binds the search fragment's views and its click, item and text listeners, then runs setupViews
 * once they exist. onCreate installs this instance's notifier while the base class is created and
 * restores the previous notifier afterwards. onViewCreated then fires that notifier, which calls
 * onViewChanged. findViewById resolves against the view returned from onCreateView and yields null
 * before it exists or after onDestroyView.
 */
package com.branetia.newhouse.fragment.search;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CancelClickListener;
import unnamed.ClearHistoryClickListener;
import unnamed.ClearKeywordClickListener;
import unnamed.EstateItemClickListener;
import unnamed.SearchTextWatcher;

public final class HouseSearchFragmentV2_ extends HouseSearchFragmentV2
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState)
    {
        // Swapping in this fragment's notifier while the base class is created makes the
        // registration below attach to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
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
        // Uses the base class view if it built one; otherwise inflates the search layout without
        // attaching it.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(R.layout.fragment_house_search_v2, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView()
    {
        // Cleared so lookups made after the view is gone return null instead of stale views.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasviews)
    {
        historyTopLayout = (RelativeLayout)hasviews.findViewById(R.id.layout_history_top);
        subEstateLayout = (LinearLayout)hasviews.findViewById(R.id.layout_subestate);
        estateList = (ListView)hasviews.findViewById(R.id.lv_estate);
        contentLayout = (FrameLayout)hasviews.findViewById(R.id.layout_content);
        rentRadio = (RadioButton)hasviews.findViewById(R.id.rb_rent);
        subEstatePager = (ViewPager)hasviews.findViewById(R.id.vp_subestate);
        clearButton = (ImageButton)hasviews.findViewById(R.id.btn_clear);
        estateLayout = (LinearLayout)hasviews.findViewById(R.id.layout_estate);
        searchInput = (EditText)hasviews.findViewById(R.id.et_search);
        saleRadio = (RadioButton)hasviews.findViewById(R.id.rb_sale);
        // Views without a field are looked up only to attach listeners, and each step is guarded
        // against a missing id.
        View view = hasviews.findViewById(R.id.btn_cancle);
        if (view != null)
        {
            view.setOnClickListener(new CancelClickListener(this));
        }
        view = hasviews.findViewById(R.id.btn_clear_history);
        if (view != null)
        {
            view.setOnClickListener(new ClearHistoryClickListener(this));
        }
        if (clearButton != null)
        {
            clearButton.setOnClickListener(new ClearKeywordClickListener(this));
        }
        if (estateList != null)
        {
            estateList.setOnItemClickListener(new EstateItemClickListener(this));
        }
        // The same search field is fetched again as a TextView to attach the text watcher.
        TextView textView = (TextView)hasviews.findViewById(R.id.et_search);
        if (textView != null)
        {
            textView.addTextChangedListener(new SearchTextWatcher(this));
        }
        // Called last so setupViews sees every field bound and every listener in place.
        setupViews();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged through the notifier registered in onCreate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void registerNotifier(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
}
