/*
 * Extends PubilshRentalFirstFragment to supply its layout, bind its view fields by resource ID,
 * attach its click, checked-change and text listeners, and then run init. onCreate makes a private
 * OnViewChangedNotifier current while the superclass is created. onViewCreated fires it, so
 * onViewChanged runs with this fragment as the view source. findViewById only finds views between
 * onCreateView and onDestroyView, while rootView is set.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.EstateSubmitClickListener;
import unnamed.SearchEstateClickListener;
import unnamed.FeedbackClickListener;
import unnamed.BuildingListClickListener;
import unnamed.RentHouseCheckClickListener;
import unnamed.SingleBuildingCheckListener;
import unnamed.SingleUnitCheckListener;
import unnamed.VillaCheckListener;
import unnamed.RoomNumberWatcher;

public final class PubilshRentalFirstFragment_
    extends PubilshRentalFirstFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PubilshRentalFirstFragment_()
    {
    }

    public void onCreate(Bundle bundle)
    {
        // The previously current notifier is restored after super.onCreate, limiting the
        // registration to this fragment's notifier.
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
            // Falls back to inflating this layout only when the superclass returns no view.
            rootView = layoutinflater.inflate(0x7f030070, viewgroup, false);
        }
        return rootView;
    }

    public void onDestroyView()
    {
        // Cleared first so lookups after the view is destroyed return null instead of searching
        // the old hierarchy.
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
        // Each field gets whatever view the ID resolves to, or null if the layout lacks it. The
        // listener blocks below are guarded against null, but init is not.
        unitEdit = (EditText)hasviews.findViewById(0x7f0d0233);
        buildingCheck = (CheckBox)hasviews.findViewById(0x7f0d022f);
        buildingText = (TextView)hasviews.findViewById(0x7f0d022e);
        unitCheck = (CheckBox)hasviews.findViewById(0x7f0d0235);
        cottageCheck = (CheckBox)hasviews.findViewById(0x7f0d0238);
        roomEdit = (EditText)hasviews.findViewById(0x7f0d0237);
        buildingLayout = (LinearLayout)hasviews.findViewById(0x7f0d0231);
        buildingDivider = hasviews.findViewById(0x7f0d0230);
        unitText = (TextView)hasviews.findViewById(0x7f0d0234);
        unitLayout = (LinearLayout)hasviews.findViewById(0x7f0d0232);
        estateLayout = (LinearLayout)hasviews.findViewById(0x7f0d022c);
        titleView = (TopTitleView)hasviews.findViewById(0x7f0d01b5);
        buildingEdit = (EditText)hasviews.findViewById(0x7f0d022d);
        roomLayout = (LinearLayout)hasviews.findViewById(0x7f0d0236);
        estateButton = (Button)hasviews.findViewById(0x7f0d022b);
        if (unitText != null)
        {
            unitText.setOnClickListener(new EstateSubmitClickListener(this));
        }
        if (estateButton != null)
        {
            estateButton.setOnClickListener(new SearchEstateClickListener(this));
        }
        // These two clickable views are not stored in fields; each is only wired when its ID is
        // present.
        View view = hasviews.findViewById(0x7f0d0239);
        if (view != null)
        {
            view.setOnClickListener(new FeedbackClickListener(this));
        }
        if (buildingText != null)
        {
            buildingText.setOnClickListener(new BuildingListClickListener(this));
        }
        View view1 = hasviews.findViewById(0x7f0d00cf);
        if (view1 != null)
        {
            view1.setOnClickListener(new RentHouseCheckClickListener(this));
        }
        if (buildingCheck != null)
        {
            buildingCheck.setOnCheckedChangeListener(new SingleBuildingCheckListener(this));
        }
        if (unitCheck != null)
        {
            unitCheck.setOnCheckedChangeListener(new SingleUnitCheckListener(this));
        }
        if (cottageCheck != null)
        {
            cottageCheck.setOnCheckedChangeListener(new VillaCheckListener(this));
        }
        // The room number watcher is attached to the same ID as roomEdit, looked up again as a
        // TextView.
        TextView textView = (TextView)hasviews.findViewById(0x7f0d0237);
        if (textView != null)
        {
            textView.addTextChangedListener(new RoomNumberWatcher(this));
        }
        // init runs last so every field is bound and every listener attached before prefilling.
        // Because onViewChanged fires on each view creation, a recreated view is prefilled and
        // given fresh text watchers again.
        init();
    }
}
