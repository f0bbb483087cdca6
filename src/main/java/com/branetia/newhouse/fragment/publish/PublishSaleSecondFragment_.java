/*
 * Fills in the sale-publishing fragment at runtime. onCreate copies fragment arguments into the
 * inherited fields, and onCreateView keeps the root view, inflating a fixed layout if the
 * superclass returns none. onViewCreated then triggers onViewChanged, which binds views, attaches
 * click listeners and, for a republish, refills the form from the parcelable model. Every view
 * lookup goes through rootView, so lookups only succeed between onCreateView and onDestroyView.
 * The notifier swap in onCreate must wrap super.onCreate, or this instance is never registered to
 * receive onViewChanged.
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

import com.branetia.newhouse.model.base.BaseAllData;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.provider.contract.baseData.BaseDataDBUtil;
import com.branetia.newhouse.widget.TopTitleView;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ApartmentSelector;
import unnamed.PublishSaleSecondAddRowListener;
import unnamed.PublishSaleSecondDismissListener;
import unnamed.PublishSaleSecondRoomTypeClickListener;
import unnamed.PublishSaleSecondSubmitListener;
import unnamed.PublishSaleSecondTopTitleListener;

public final class PublishSaleSecondFragment_
    extends PublishSaleSecondFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Makes viewNotifier current so the registration on the next line attaches this fragment
        // to it. The previous notifier is restored after super.onCreate, so other registrations
        // are not mixed into this one.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args = getArguments();
        // Each key is copied only when present, so a missing key leaves its field unchanged; keys
        // map to fields exactly as written here.
        if (args != null)
        {
            if (args.containsKey("singleUnit"))
                livingRoomIndex = args.getInt("singleUnit");
            if (args.containsKey("villa"))
                bathroomIndex = args.getInt("villa");
            if (args.containsKey("mUnitNumber"))
                unitKey = args.getString("mUnitNumber");
            if (args.containsKey("singleBuilding"))
                bedroomIndex = args.getInt("singleBuilding");
            if (args.containsKey("mRoomNumberStr"))
                buildingKey = args.getString("mRoomNumberStr");
            if (args.containsKey("mBuildingNumber"))
                estateKey = args.getString("mBuildingNumber");
            if (args.containsKey("mEstateId"))
                floorIndex = args.getInt("mEstateId");
            if (args.containsKey("mSubEstateId"))
                roomIndex = args.getInt("mSubEstateId");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id)
    {
        // Returns null before onCreateView and after onDestroyView, so the null checks in
        // onViewChanged skip wiring for views that were not found.
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The fixed layout is inflated only when the superclass supplies no view.
        if (rootView == null)
            rootView = inflater.inflate(0x7f030073, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Cleared before the superclass call so later lookups return null instead of searching a
        // detached hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on each listener registered with viewNotifier, passing this fragment
        // as the view source, so bindings are redone every time the view is recreated.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        agentCard = (CardView)hasviews.findViewById(0x7f0d023e);
        agentContainer = (LinearLayout)hasviews.findViewById(0x7f0d023d);
        areaEdit = (EditText)hasviews.findViewById(0x7f0d0249);
        priceEdit = (EditText)hasviews.findViewById(0x7f0d0247);
        ownerNameEdit = (EditText)hasviews.findViewById(0x7f0d0245);
        ownerPhoneEdit = (EditText)hasviews.findViewById(0x7f0d0246);
        titleView = (TopTitleView)hasviews.findViewById(0x7f0d01b5);
        anchorLayout = (RelativeLayout)hasviews.findViewById(0x7f0d0244);
        roomTypeButton = (Button)hasviews.findViewById(0x7f0d0248);
        // Listeners are attached only to views that were found; the submit view is looked up
        // locally rather than kept in a field.
        if (agentCard != null)
            agentCard.setOnClickListener(new PublishSaleSecondAddRowListener(this));
        View view = hasviews.findViewById(0x7f0d0242);
        if (view != null)
            view.setOnClickListener(new PublishSaleSecondSubmitListener(this));
        if (titleView != null)
            titleView.setOnClickListener(new PublishSaleSecondDismissListener(this));
        if (roomTypeButton != null)
            roomTypeButton.setOnClickListener(new PublishSaleSecondRoomTypeClickListener(this));
        // The model is read from the arguments again each time the view is created.
        publishInfo = (PublishHouseInfoModel)getArguments().getParcelable("sellHouseInfo");
        // A missing model or a rePublish other than 1 starts with one empty owner row. A value of 1
        // refills the form from the model, from one empty row when it has no contact list.
        if (publishInfo == null || publishInfo.getRePublish().intValue() != 1)
            super.addOwnerItem();
        else
        if (publishInfo.getRePublish().intValue() == 1)
        {
            if (publishInfo.getContact() != null)
            {
                for (int i = 0; i < publishInfo.getContact().size(); i++)
                {
                    super.addOwnerItem();
                    String hostName = publishInfo.getContact().get(i).getHostName();
                    String hostMobile = publishInfo.getContact().get(i).getHostMobile();
                    ownerNameInput.setText(hostName);
                    ownerPhoneInput.setText(hostMobile);
                }

                // With three contacts the add-row card is hidden. An empty list adds one blank
                // row, shows the card and that row, and resets ownerViews to hold only
                // ownerItemView. Sizes 1 and 2 leave the card unchanged.
                if (publishInfo.getContact().size() == 3)
                {
                    agentCard.setVisibility(View.GONE);
                } else
                if (publishInfo.getContact().size() == 0)
                {
                    super.addOwnerItem();
                    agentCard.setVisibility(View.VISIBLE);
                    ownerItemView.setVisibility(View.VISIBLE);
                    ownerViews = new ArrayList<>();
                    ownerViews.add(ownerItemView);
                }
            }
            else
                super.addOwnerItem();
            // Concatenating with an empty string gives the price's text form, e.g. 150 becomes
            // "150".
            if (publishInfo.getSellPrice() != null)
                priceEdit.setText((new StringBuilder()).append("").append(publishInfo.getSellPrice()).toString());
            // The label is built only when all three counts are present, e.g. 3, 2 and 1 joined by
            // fixed separator characters. The same counts are also stored in the instance returned
            // by HousePublicInfo.getInstance.
            if (publishInfo.getBedroomSum() != null && publishInfo.getLivingRoomSum() != null && publishInfo.getWcSum() != null)
            {
                roomTypeButton.setText((new StringBuilder()).append(publishInfo.getBedroomSum()).append("\u5BA4").append(publishInfo.getLivingRoomSum()).append("\u5385").append(publishInfo.getWcSum()).append("\u536B").toString());
                HousePublicInfo.getInstance().setBedroomSum(publishInfo.getBedroomSum());
                HousePublicInfo.getInstance().setLivingRoomSum(publishInfo.getLivingRoomSum());
                HousePublicInfo.getInstance().setWcSum(publishInfo.getWcSum());
            }
            if (publishInfo.getSpaceArea() != null)
                areaEdit.setText((new StringBuilder()).append("").append(publishInfo.getSpaceArea()).toString());
        }
        // Added after the prefill, so setting the stored price above does not fire textWatcher.
        priceEdit.addTextChangedListener(textWatcher);
        titleView.setTitleText("\u53D1\u5E03\u4E8C\u624B\u623F");
        titleView.setTitleOnClikListener(new PublishSaleSecondTopTitleListener(this));
        // The selector gets apartment options from the locally stored base data; when none are
        // stored it is left without options.
        confirmDialog = new ApartmentSelector();
        BaseAllData baseallData = BaseDataDBUtil.getInstance(getActivity().getApplication()).queryBaseAllData();
        if (baseallData != null && baseallData.apartment != null)
            confirmDialog.setApartments(baseallData.apartment);
    }
}
