/*
 * Binds the detail layout to the fields of HouseRentDetailFragment and starts the first data load.
 * onCreate installs its own OnViewChangedNotifier, registers itself, reads the fragment arguments
 * and then restores the previous notifier. onCreateView keeps the root view for findViewById, and
 * onViewCreated fires the notifier, which calls onViewChanged. There the views are looked up,
 * click listeners are attached, the passed models are read and bound, and one request is sent
 * whose listener fills the page later.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.house.model.HouseCheckModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseRentDetailRequestV2;
import com.branetia.newhouse.model.house.response.HouseRentDetailJoinResponse;
import com.branetia.newhouse.model.release.request.PublishHouseRequestInfoRequest;
import com.branetia.newhouse.model.release.response.PublishHouseInfoResponse;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HostPhoneClickListener;
import unnamed.LoginDataHolder;
import unnamed.PublishInfoListener;
import unnamed.RentDetailJoinListener;
import unnamed.RentListItemClickListener;

public final class HouseRentDetailFragment_
        extends HouseRentDetailFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier around super.onCreate ties view-changed registrations to this
        // fragment. Restoring the previous notifier afterwards leaves any outer notifier as it
        // was.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are injected before super.onCreate, so fromPublishFragment is already set when
        // the base class runs.
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so a lookup then yields null
        // instead of a stale view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class may supply its own view. Only when it returns null is
        // fragment_rent_detail inflated, with attachToRoot false because the fragment manager
        // attaches the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_rent_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that findViewById stops returning views from the destroyed
        // layout.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * fromPublishFragment keeps its default of false unless the arguments contain
     * keyArgumentFromPublishfragment.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("keyArgumentFromPublishfragment")) {
                fromPublishFragment =
                        args_.getBoolean("keyArgumentFromPublishfragment");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup overwrites the base-class field from the layout, and an id missing from the
        // layout leaves that field null.
        contact1Layout = ((LinearLayout) hasViews.findViewById(R.id.linearLayout_contact1));
        livingRoomText = ((TextView) hasViews.findViewById(R.id.textview_livingroomsum));
        priceText = ((TextView) hasViews.findViewById(R.id.textview_price));
        contact3Text = ((TextView) hasViews.findViewById(R.id.textview_contact3));
        contact2Text = ((TextView) hasViews.findViewById(R.id.textview_contact2));
        checkStateText = ((TextView) hasViews.findViewById(R.id.textview_checkstate));
        headerLayout = ((RelativeLayout) hasViews.findViewById(R.id.rentHeaderLayout));
        contact3Layout = ((LinearLayout) hasViews.findViewById(R.id.linearLayout_contact3));
        bedroomText = ((TextView) hasViews.findViewById(R.id.textview_bedroomsum));
        checkStateLayout = ((LinearLayout) hasViews.findViewById(R.id.linearlayout_check_state));
        contact2Layout = ((LinearLayout) hasViews.findViewById(R.id.linearLayout_contact2));
        resultTimeText = ((TextView) hasViews.findViewById(R.id.textview_resultTime));
        wcText = ((TextView) hasViews.findViewById(R.id.textview_wcsum));
        checkFailText = ((TextView) hasViews.findViewById(R.id.textview_check_fail));
        scrollView = ((ScrollView) hasViews.findViewById(R.id.rentScrollView));
        rentDateText = ((TextView) hasViews.findViewById(R.id.textview_rentdate));
        addressText = ((TextView) hasViews.findViewById(R.id.textview_address));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.topTitleView));
        areaText = ((TextView) hasViews.findViewById(R.id.textview_area));
        resubmitLayout = ((LinearLayout) hasViews.findViewById(R.id.linear_resubmit));
        actionLayout = ((LinearLayout) hasViews.findViewById(R.id.linear_realtor_layout));
        contact1Text = ((TextView) hasViews.findViewById(R.id.textview_contact1));
        viewCountText = ((TextView) hasViews.findViewById(R.id.textview_viewcount));
        viewInfoLayout = ((RelativeLayout) hasViews.findViewById(R.id.relativeLayout_view_info));
        contactsLayout = ((RelativeLayout) hasViews.findViewById(R.id.relativelayout_contacts));
        listView = ((ListView) hasViews.findViewById(R.id.list_more));
        // Listeners are attached only to views the layout actually contains.
        if (actionLayout != null) {
            actionLayout.setOnClickListener(new HostPhoneClickListener(this));
        }
        if (listView != null) {
            listView.setOnItemClickListener(new RentListItemClickListener(this));
        }
        context = getActivity();
        activity = getActivity();
        {
            // The bundle is read without a null check, so this fragment must be created with
            // arguments. A missing msgentity simply leaves checkModel null.
            Bundle args_ = getArguments();
            argumentModel = (HouseRentDetailInfoModel) args_.getParcelable("model");
            checkModel = (HouseCheckModel) args_.getParcelable("msgentity");
        }
        // checkModel is assigned before bindDetail runs, because bindDetail uses it to hide the
        // view-info block.
        bindDetail(argumentModel);
        bindCheckState(checkModel);
        // A review item with a positive publish id loads the publish record with house state 1,
        // and PublishInfoListener handles the reply. Otherwise, for example with no review item or
        // a publish id of 0, the listing is fetched by house id and current user id, and
        // RentDetailJoinListener handles the reply.
        if (checkModel != null && checkModel.getPublishID() > 0) {
            PublishHouseRequestInfoRequest request = new PublishHouseRequestInfoRequest(context);
            request.setPublishId(checkModel.getPublishID());
            request.setHouseState(1);
            loadData(request, PublishHouseInfoResponse.class, new PublishInfoListener(this));
        } else {
            HouseRentDetailRequestV2 request = new HouseRentDetailRequestV2(context);
            request.setHouseId(argumentModel.getHouseId());
            request.setUserId(LoginDataHolder.getCurrent().userId);
            loadData(request, HouseRentDetailJoinResponse.class, new RentDetailJoinListener(this));
        }
    }
}
