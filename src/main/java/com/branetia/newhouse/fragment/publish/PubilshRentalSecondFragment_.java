/*
 * Subclass of PubilshRentalSecondFragment that copies fragment arguments into inherited fields,
 * supplies the root view and, once the view exists, looks up each widget by id, attaches click
 * listeners and fills the form from a PublishHouseInfoModel passed under "rentHouseInfo". Control
 * runs through onCreate, then onCreateView, then onViewCreated, which reaches onViewChanged
 * through the private OnViewChangedNotifier. Contact rows are added through the inherited
 * addContactRow. The room counts read from the model are also copied into the shared
 * HousePublicInfo instance. The apartment choices for the ApartmentSelector dialog come from base
 * data queried through BaseDataDBUtil.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.branetia.newhouse.widget.TopTitleView;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ApartmentSelector;
import unnamed.AddOwnerClickListener;
import unnamed.HouseTypeDialogClickListener;
import unnamed.RentalSecondNotifyClickListener;
import unnamed.SecondFragmentTitleClickListener;
import unnamed.SubmitRentalClickListener;

public final class PubilshRentalSecondFragment_ extends PubilshRentalSecondFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Holds this fragment's view-change listeners; onCreate registers with it and onViewCreated
     * fires it.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int i)
    {
        // Returns null before onCreateView has run and after onDestroyView has cleared rootView,
        // so lookups in onViewChanged succeed only while a view exists.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // replaceNotifier makes this fragment's notifier the current one and returns the previous
        // one, so the registration on the next line lands here and the previous notifier can be
        // restored after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Copy fragment arguments into their fields
        Bundle bundle1 = getArguments();
        // Arguments are copied before super.onCreate so the superclass already sees them there; a
        // missing key leaves the field at its current value, and keys and field names differ, e.g.
        // "mEstateId" fills estateId.
        if(bundle1 != null)
        {
            if(bundle1.containsKey("isVilla"))
                isVilla = bundle1.getInt("isVilla");
            if(bundle1.containsKey("mEstateId"))
                estateId = bundle1.getInt("mEstateId");
            if(bundle1.containsKey("isSingleUnit"))
                isSingleUnit = bundle1.getInt("isSingleUnit");
            if(bundle1.containsKey("mUnitNumber"))
                unitNumber = bundle1.getString("mUnitNumber");
            if(bundle1.containsKey("mRoomNumberStr"))
                roomNumber = bundle1.getString("mRoomNumberStr");
            if(bundle1.containsKey("mBuildingNumber"))
                buildingNumber = bundle1.getString("mBuildingNumber");
            if(bundle1.containsKey("mSubEstateId"))
                subEstateId = bundle1.getInt("mSubEstateId");
            if(bundle1.containsKey("isSingleBuilding"))
                isSingleBuilding = bundle1.getInt("isSingleBuilding");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // When the superclass supplies no view, the layout is inflated with attachToRoot false,
        // leaving the container to attach it.
        if(rootView == null)
            rootView = layoutinflater.inflate(2130903153, viewgroup, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Clearing rootView makes findViewById return null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated so the root view already exists; notifyViewChanged calls
        // onViewChanged with this fragment as the HasViews.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        houseTypeButton = (Button)hasviews.findViewById(2131558976);
        titleView = (TopTitleView)hasviews.findViewById(2131558837);
        areaEdit = (EditText)hasviews.findViewById(2131558977);
        contactContainer = (LinearLayout)hasviews.findViewById(2131558973);
        phoneEdit = (EditText)hasviews.findViewById(2131558972);
        cardView = (CardView)hasviews.findViewById(2131558974);
        ownerEdit = (EditText)hasviews.findViewById(2131558971);
        priceEdit = (EditText)hasviews.findViewById(2131558975);
        anchorLayout = (RelativeLayout)hasviews.findViewById(2131558970);
        // Listeners are attached only to views that were found; a missing view is skipped without
        // error.
        if(titleView != null)
            titleView.setOnClickListener(new RentalSecondNotifyClickListener(this));
        if(houseTypeButton != null)
            houseTypeButton.setOnClickListener(new HouseTypeDialogClickListener(this));
        if(cardView != null)
            cardView.setOnClickListener(new AddOwnerClickListener(this));
        View view = hasviews.findViewById(2131558978);
        if(view != null)
            view.setOnClickListener(new SubmitRentalClickListener(this));
        houseInfo = (PublishHouseInfoModel)getArguments().getParcelable("rentHouseInfo");
        // With no model in the arguments, the form starts with a single contact row.
        if(houseInfo == null) {
            super.addContactRow();
        } else {
            if(houseInfo.getContact() != null) {
                // For each stored contact a row is added, then that contact's name and mobile are
                // written into ownerInput and phoneInput.
                for(int i = 0; i < houseInfo.getContact().size(); i++) {
                    super.addContactRow();
                    String hostName = houseInfo.getContact().get(i).getHostName();
                    String hostMobile = houseInfo.getContact().get(i).getHostMobile();
                    ownerInput.setText(hostName.toString());
                    phoneInput.setText(hostMobile.toString());
                }
                // Three contacts hide cardView, which carries the AddOwnerClickListener; an empty
                // list adds one row, shows the card and the row, and replaces contactRows with a
                // new list holding only contactRow.
                if(houseInfo.getContact().size() == 3){
                    cardView.setVisibility(View.GONE);
                }else if(houseInfo.getContact().size() == 0){
                    super.addContactRow();
                    cardView.setVisibility(View.VISIBLE);
                    contactRow.setVisibility(View.VISIBLE);
                    contactRows = new ArrayList();
                    contactRows.add(contactRow);
                }
            } else {
                // A model without any contact list still gets one contact row.
                super.addContactRow();
            }
            if (houseInfo.getRentPrice() != null) {
                // Concatenating with "" turns the price into its string form, e.g. 3500 becomes
                // "3500".
                priceEdit.setText("" + houseInfo.getRentPrice());
            }
            // Only when all three counts are present is the button text built, e.g. 2, 1 and 1
            // give "2室1厅1卫", and the counts are stored in the shared HousePublicInfo instance
            // where other code reading that instance sees them.
            if (houseInfo.getBedroomSum() != null && houseInfo.getLivingRoomSum() != null && houseInfo.getWcSum() != null) {
                //更改bt
                houseTypeButton.setText(houseInfo.getBedroomSum() + "室" +houseInfo.getLivingRoomSum()+"厅"+houseInfo.getWcSum()+"卫");
                HousePublicInfo.getInstance().setBedroomSum(houseInfo.getBedroomSum());
                HousePublicInfo.getInstance().setLivingRoomSum(houseInfo.getLivingRoomSum());
                HousePublicInfo.getInstance().setWcSum(houseInfo.getWcSum());
            }
            // The area uses the same string conversion as the price.
            if (houseInfo.getSpaceArea() != null) {
                areaEdit.setText("" + houseInfo.getSpaceArea());
            }
        }
        titleView.setTitleOnClikListener(new SecondFragmentTitleClickListener(this));
        dialog = new ApartmentSelector();
        // Base data is queried through the application context; when no data or no apartment list
        // comes back, no apartments are given to the dialog here.
        allData =	BaseDataDBUtil.getInstance(getActivity().getApplication()).queryBaseAllData();
        if(allData != null){
            if (allData.apartment != null) {
                dialog.setApartments(allData.apartment);
            }

        }

    }

}
