/*
 * Wires the number-search popup at runtime. onCreate reads the building and unit lists from the
 * arguments, and onCreateView keeps the root view. onViewCreated triggers onViewChanged, which
 * binds the views, sizes the popup by list length and picks the hint. It then attaches the adapter
 * and listeners and starts the entry animation. The notifier swap in onCreate must wrap
 * super.onCreate, or this instance never receives onViewChanged.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.DensityUtil;
import unnamed.PublishSearchNumberAdapter;
import unnamed.PublishSearchNumberClearListener;
import unnamed.PublishSearchNumberItemClickListener;
import unnamed.PublishSearchNumberTextWatcher;

public final class PublishSearchNumberFragment_
    extends PublishSearchNumberFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args = getArguments();
        if (args != null)
        {
            // Both lists are read as serializable values; a missing key leaves its field
            // unchanged.
            if (args.containsKey("buildingList"))
                buildingList = (ArrayList)args.getSerializable("buildingList");
            if (args.containsKey("unitList"))
                unitList = (ArrayList)args.getSerializable("unitList");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id)
    {
        // Returns null before onCreateView and after onDestroyView, so the null check on
        // clearButton skips its listener in that case.
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(0x7f0300af, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        resultList = (ListView)hasviews.findViewById(0x7f0d0328);
        resultLayout = (LinearLayout)hasviews.findViewById(0x7f0d0325);
        clearButton = (ImageButton)hasviews.findViewById(0x7f0d0327);
        searchInput = (EditText)hasviews.findViewById(0x7f0d0326);
        emptyView = (TextView)hasviews.findViewById(0x7f0d0329);
        if (clearButton != null)
            clearButton.setOnClickListener(new PublishSearchNumberClearListener(this));
        // The mode applies to the whole host activity window, not just this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Five or more items in either list select the 300 dp popup. Otherwise any non-null list,
        // even an empty one, gets the 200 dp popup, e.g. three buildings and no unit list. The
        // no-data text shows only when both lists are null.
        if (buildingList != null && buildingList.size() >= 5 || unitList != null && unitList.size() >= 5)
        {
            super.setPopupSize();
            super.showResultList();
        } else
        if (buildingList != null && buildingList.size() < 5 || unitList != null && unitList.size() < 5)
        {
            super.showResultList();
            resultLayout.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(DensityUtil.dpToPx(getActivity(), 255F), DensityUtil.dpToPx(getActivity(), 200F)));
        } else
        {
            super.setPopupSize();
            resultList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("\u6682\u65E0\u6570\u636E");
        }
        // The building hint wins when both lists have items; if neither has items, the layout's
        // hint stays.
        if (buildingList != null && buildingList.size() > 0)
            searchInput.setHint("\u8BF7\u8F93\u5165\u697C\u680B\u53F7");
        else
        if (unitList != null && unitList.size() > 0)
            searchInput.setHint("\u8BF7\u8F93\u5165\u5355\u5143\u53F7");
        // Stored in the field that getAdapter returns, and built before the item click listener
        // and text watcher are attached.
        adapter = new PublishSearchNumberAdapter(this);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new PublishSearchNumberItemClickListener(this));
        searchInput.addTextChangedListener(new PublishSearchNumberTextWatcher(this));
        // The entry animation runs on the result layout each time the view is created.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), 0x7f040011);
        resultLayout.startAnimation(animation);
    }
}
