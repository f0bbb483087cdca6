/*
 * Subclass that supplies the layout and binds views and listeners for the first sale step.
 * onCreate installs its own OnViewChangedNotifier and registers itself, so the notifyViewChanged
 * call in onViewCreated later runs onViewChanged against the inflated root. onViewChanged looks up
 * every view, attaches click, check and text listeners, reads the sellHouseInfo argument, resets
 * the shared HousePublicInfo form and installs the number filter. findViewById searches only the
 * root view kept between onCreateView and onDestroyView.
 */
package com.branetia.newhouse.fragment.publish.exclusive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BuildingNumberWatcher;
import unnamed.BackClickListener;
import unnamed.CustomUnitWatcher;
import unnamed.ExclusiveSaleV1BuildingCheckedListener;
import unnamed.ExclusiveSaleV1RoomCheckedListener;
import unnamed.ExclusiveSaleV1RoomTextWatcher;
import unnamed.ExclusiveSaleV1SubmitClickListener;
import unnamed.ExclusiveSaleV1UnitCheckedListener;
import unnamed.ExtraClickListener;
import unnamed.SellTitleClickListener;
import unnamed.ExclusiveSaleV1EstateClickListener;

public final class ExclusivePubilshSaleFragmentV1_
        extends ExclusivePubilshSaleFragmentV1
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier =
            new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after super.onCreate, so only registrations made while
        // this fragment is being created go to its own notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView or after onDestroyView instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // A view from the superclass is kept if there is one; otherwise the layout is inflated
        // with attachToRoot false, because the fragment manager adds the view to the container
        // itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2130903110, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so that findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the bindings see the complete view hierarchy.
        notifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // A view missing from the layout comes back null; listeners below are attached only when
        // the view is non-null.
        buildingLayout = ((LinearLayout) hasViews.findViewById(2131558716));
        customBuildingEdit = ((EditText) hasViews.findViewById(2131558717));
        unitNameText = ((TextView) hasViews.findViewById(2131558724));
        buildingNameText = ((TextView) hasViews.findViewById(2131558718));
        unitLayout = ((LinearLayout) hasViews.findViewById(2131558722));
        customBuildingCheck = ((CheckBox) hasViews.findViewById(2131558719));
        selectorEdit = ((EditText) hasViews.findViewById(2131558727));
        unitTypeLayout = ((LinearLayout) hasViews.findViewById(2131558721));
        titleView = ((TopTitleView) hasViews.findViewById(2131558713));
        estateButton = ((Button) hasViews.findViewById(2131558715));
        villaCheck = ((CheckBox) hasViews.findViewById(2131558728));
        customUnitCheck = ((CheckBox) hasViews.findViewById(2131558725));
        customUnitEdit = ((EditText) hasViews.findViewById(2131558723));
        unitTypeDivider = hasViews.findViewById(2131558720);
        roomLayout = ((LinearLayout) hasViews.findViewById(2131558726));

        if (buildingNameText != null) {
            buildingNameText.setOnClickListener(new BackClickListener(this));
        }

        if (estateButton != null) {
            estateButton.setOnClickListener(new ExclusiveSaleV1EstateClickListener(this));
        }

        // This clickable view is looked up only to attach its listener and is not kept in a field.
        View customBuildingLayout = hasViews.findViewById(2131558729);
        if (customBuildingLayout != null) {
            customBuildingLayout.setOnClickListener(new ExtraClickListener(this));
        }

        if (unitNameText != null) {
            unitNameText.setOnClickListener(new ExclusiveSaleV1SubmitClickListener(this));
        }

        if (villaCheck != null) {
            villaCheck.setOnCheckedChangeListener(new ExclusiveSaleV1RoomCheckedListener(this));
        }

        if (customUnitCheck != null) {
            customUnitCheck.setOnCheckedChangeListener(new ExclusiveSaleV1UnitCheckedListener(this));
        }

        if (customBuildingCheck != null) {
            customBuildingCheck.setOnCheckedChangeListener(new ExclusiveSaleV1BuildingCheckedListener(this));
        }

        // Uses the same id as selectorEdit, so the room text watcher ends up on the selectorEdit
        // view.
        TextView villaTextEdit = ((TextView) hasViews.findViewById(2131558727));
        if (villaTextEdit != null) {
            villaTextEdit.addTextChangedListener(new ExclusiveSaleV1RoomTextWatcher(this));
        }
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle; a missing "sellHouseInfo" key leaves the field null.
        sellHouseInfo = this.getArguments().getParcelable("sellHouseInfo");
        // A new exclusive publish starts from an empty shared form, as the sale's first step does.
        HousePublicInfo.getInstance().init();
        // titleView is used without a null check, unlike the views above, so the layout must
        // contain it.
        titleView.setTitleText("发布出售");
        titleView.setTitleOnClikListener(new SellTitleClickListener(this));

        if (customBuildingEdit != null) {
            customBuildingEdit.addTextChangedListener(new BuildingNumberWatcher(this));
        }

        if (customUnitEdit != null) {
            customUnitEdit.addTextChangedListener(new CustomUnitWatcher(this));
        }
        // Called last, after the text watchers on customBuildingEdit are added.
        super.installNumberFilter();
    }
}
