/*
 * Subclass that supplies the layout, copies arguments into fields and binds views for the second
 * sale step. onCreate reads the argument bundle before super.onCreate, then runs the same notifier
 * exchange as the first step's subclass, so onViewChanged runs once the view exists. onViewChanged
 * binds the views, attaches click, text and check listeners, and builds the apartment picker and
 * the characteristics list from base data in the local database.
 */
package com.branetia.newhouse.fragment.publish.exclusive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ApartmentSelector;
import unnamed.ExclusiveSaleV2ConfirmClickListener;
import unnamed.ExclusiveSaleV2OwnerNameWatcher;
import unnamed.ExclusiveSaleV2PhoneWatcher;
import unnamed.ExclusiveSaleV2PriceTypeCheckedListener;
import unnamed.ExclusiveSaleV2RemarkClickListener;
import unnamed.ExclusiveSaleV2RoomTypeClickListener;
import unnamed.ExclusiveSaleV2SubmitClickListener;
import unnamed.ExclusiveSaleV2TopTitleClickListener;

public final class ExclusivePubilshSaleFragmentV2_
        extends ExclusivePubilshSaleFragmentV2
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier =
            new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Callers must use these exact keys: some carry an "m" prefix and isSingleBuilding,
            // isSingleUnit and isVilla do not. An absent key leaves the field at its default.
            if (args_.containsKey("mSubEstateId")) {
                subEstateId = args_.getInt("mSubEstateId");
            }
            if (args_.containsKey("mUnitNumber")) {
                unitNumber = args_.getString("mUnitNumber");
            }
            if (args_.containsKey("mBuildingNumber")) {
                buildingNumber = args_.getString("mBuildingNumber");
            }
            if (args_.containsKey("isSingleBuilding")) {
                isSingleBuilding = args_.getInt("isSingleBuilding");
            }
            if (args_.containsKey("mEstateId")) {
                estateId = args_.getInt("mEstateId");
            }
            if (args_.containsKey("mRoomNumberStr")) {
                roomNumberStr = args_.getString("mRoomNumberStr");
            }
            if (args_.containsKey("isSingleUnit")) {
                isSingleUnit = args_.getInt("isSingleUnit");
            }
            if (args_.containsKey("isVilla")) {
                isVilla = args_.getInt("isVilla");
            }
        }
        // The fields are set before super.onCreate, so they already hold the arguments while the
        // superclass is being created.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null when no view exists, as in the first step's subclass.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false when the superclass returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(2130903111, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared first, so lookups return null once the view is destroyed.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Any view absent from the layout is left null here.
        titleView = ((TopTitleView) hasViews.findViewById(2131558731));
        ownerNameEdit = ((EditText) hasViews.findViewById(2131558742));
        yesRadio = ((RadioButton) hasViews.findViewById(2131558737));
        areaEdit = ((EditText) hasViews.findViewById(2131558740));
        houseTypeButton = ((Button) hasViews.findViewById(2131558739));
        remarkButton = ((Button) hasViews.findViewById(2131558741));
        saleTypeGroup = ((RadioGroup) hasViews.findViewById(2131558736));
        priceEdit = ((EditText) hasViews.findViewById(2131558734));
        phoneEdit = ((EditText) hasViews.findViewById(2131558743));
        noRadio = ((RadioButton) hasViews.findViewById(2131558738));

        if (remarkButton != null) {
            remarkButton.setOnClickListener(new ExclusiveSaleV2RemarkClickListener(this));
        }

        // These two clickable views are looked up only to attach listeners and are not kept in
        // fields.
        View confirmLayout = hasViews.findViewById(2131558837);
        if (confirmLayout != null) {
            confirmLayout.setOnClickListener(new ExclusiveSaleV2ConfirmClickListener(this));
        }

        View confirmTwoButton = hasViews.findViewById(2131558744);
        if (confirmTwoButton != null) {
            confirmTwoButton.setOnClickListener(new ExclusiveSaleV2SubmitClickListener(this));
        }

        if (houseTypeButton != null) {
            houseTypeButton.setOnClickListener(new ExclusiveSaleV2RoomTypeClickListener(this));
        }

        // titleView, ownerNameEdit, phoneEdit, priceEdit and saleTypeGroup are used without
        // null checks, so the layout must contain all of them.
        titleView.setTitleText("发布出售");
        titleView.setTitleOnClikListener(new ExclusiveSaleV2TopTitleClickListener(this));

        ownerNameEdit.addTextChangedListener(new ExclusiveSaleV2OwnerNameWatcher(this));
        phoneEdit.addTextChangedListener(new ExclusiveSaleV2PhoneWatcher(this));
        // The same priceWatcher instance is attached to the new priceEdit each time the view is
        // built.
        priceEdit.addTextChangedListener(priceWatcher);
        saleTypeGroup.setOnCheckedChangeListener(new ExclusiveSaleV2PriceTypeCheckedListener(this));
        // A new picker is made on each view build, so a choice held by the earlier picker is lost
        // when the view is recreated.
        apartmentPicker = new ApartmentSelector();
        baseData = BaseDataDBUtil.getInstance(getActivity().getApplication()).queryBaseAllData();
        // With no base data, the picker gets no apartments and characteristics keeps its earlier
        // value, which is null the first time.
        if (baseData != null) {
            if (baseData.apartment != null) {
                apartmentPicker.setApartments(baseData.getApartment());
            }
            if (baseData.characteristic != null) {
                characteristics = baseData.getCharacteristic();
            }
        }
    }
}
