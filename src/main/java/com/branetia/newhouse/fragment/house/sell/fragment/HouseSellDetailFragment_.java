/*
 * Subclass that builds the sell-detail screen at runtime. It inflates the layout, looks up each
 * view once the view exists, attaches the click listeners, then binds the house passed in the
 * arguments and starts a network load. onCreate routes view-change notifications to this instance,
 * onViewCreated fires them, and onViewChanged does the binding and loading. The load takes one of
 * two paths: a publish-info request when the review record has a positive publish ID, or otherwise
 * a detail request by house ID. Each path has its own listener for the answer.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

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
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseSellDetailRequestV2;
import com.branetia.newhouse.model.house.response.HouseSellDetailJoinResponse;
import com.branetia.newhouse.model.release.request.PublishHouseRequestInfoRequest;
import com.branetia.newhouse.model.release.response.PublishHouseInfoResponse;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.HouseSellJoinListener;
import unnamed.HouseSellPublishListener;
import unnamed.SellPhoneClickListener;
import unnamed.SellItemClickListener;
import unnamed.LoginDataHolder;

public final class HouseSellDetailFragment_ extends HouseSellDetailFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in so the registration below goes to it. The
        // previous notifier is restored after super.onCreate, which keeps other fragments'
        // registrations off this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Arguments are injected before super.onCreate, so fromPublish is ready by then.
        injectFragmentArguments_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that window
        // find nothing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the detail layout when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_house_sell_detail, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so findViewById stops returning views from a destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the view source, after the superclass has
        // handled the new view.
        viewNotifier.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews) {
        livingRoomText = ((TextView) hasViews.findViewById(R.id.livingRoomText));
        contact2Layout = ((LinearLayout) hasViews.findViewById(R.id.contact2Layout));
        subtitleText = ((TextView) hasViews.findViewById(R.id.subtitleText));
        checkTimeText = ((TextView) hasViews.findViewById(R.id.checkTimeText));
        contact1Layout = ((LinearLayout) hasViews.findViewById(R.id.contact1Layout));
        unitPriceText = ((TextView) hasViews.findViewById(R.id.unitPriceText));
        fiveYearsBadge = ((TextView) hasViews.findViewById(R.id.fiveYearsBadge));
        checkStatusLayout = ((LinearLayout) hasViews.findViewById(R.id.checkStatusLayout));
        onlyOneBadge = ((TextView) hasViews.findViewById(R.id.onlyOneBadge));
        contact2Text = ((TextView) hasViews.findViewById(R.id.contact2Text));
        bedroomText = ((TextView) hasViews.findViewById(R.id.bedroomText));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.titleView));
        addressText = ((TextView) hasViews.findViewById(R.id.addressText));
        contact3Text = ((TextView) hasViews.findViewById(R.id.contact3Text));
        viewCountText = ((TextView) hasViews.findViewById(R.id.viewCountText));
        contactsContainer = ((RelativeLayout) hasViews.findViewById(R.id.contactsContainer));
        checkLayout = ((LinearLayout) hasViews.findViewById(R.id.checkLayout));
        bathroomText = ((TextView) hasViews.findViewById(R.id.bathroomText));
        rootLayout = ((RelativeLayout) hasViews.findViewById(R.id.rootLayout));
        contact3Layout = ((LinearLayout) hasViews.findViewById(R.id.contact3Layout));
        contactListView = ((ListView) hasViews.findViewById(R.id.contactListView));
        timeInfoLayout = ((RelativeLayout) hasViews.findViewById(R.id.timeInfoLayout));
        checkFailText = ((TextView) hasViews.findViewById(R.id.checkFailText));
        secondaryText = ((TextView) hasViews.findViewById(R.id.secondaryText));
        optionsLayout = ((LinearLayout) hasViews.findViewById(R.id.optionsLayout));
        scrollView = ((ScrollView) hasViews.findViewById(R.id.scrollView));
        sellTimeText = ((TextView) hasViews.findViewById(R.id.sellTimeText));
        spaceAreaText = ((TextView) hasViews.findViewById(R.id.spaceAreaText));
        priceText = ((TextView) hasViews.findViewById(R.id.priceText));
        contact1Text = ((TextView) hasViews.findViewById(R.id.contact1Text));
        checkStateText = ((TextView) hasViews.findViewById(R.id.checkStateText));
        // Listeners are attached only to views the layout actually contains.
        if (optionsLayout != null) {
            optionsLayout.setOnClickListener(new SellPhoneClickListener(this));
        }
        if (contactListView != null) {
            contactListView.setOnItemClickListener(new SellItemClickListener(this));
        }
        context = getActivity();
        activity = getActivity();
        // The popup is created before bindDetailInfo, which updates its favorite state.
        moreOptions = new MoreOptionsPopupWindow(this.getActivity());
        moreOptions.setMessageViewGone();
        // The arguments must exist and hold a "model" house, because bundle and detailInfo are
        // used without checks. "msgentity" may be absent, which leaves checkModel null.
        Bundle bundle = getArguments();
        HouseSellDetailInfoModel detailInfo = bundle.getParcelable("model");
        // checkModel is assigned before bindDetailInfo so that a review record hides the
        // listing-time block.
        checkModel = bundle.getParcelable("msgentity");
        super.bindDetailInfo(detailInfo);
        super.bindCheckInfo(checkModel);
        // For example, no review record or a publish ID of 0 sends the detail request for
        // detailInfo's house ID and the current user.
        if (checkModel != null && checkModel.getPublishID() > 0) {
            PublishHouseRequestInfoRequest request = new PublishHouseRequestInfoRequest(context);
            request.setPublishId(checkModel.getPublishID());
            request.setHouseState(2);
            loadData(request, PublishHouseInfoResponse.class, new HouseSellPublishListener(this));
        } else {
            HouseSellDetailRequestV2 request = new HouseSellDetailRequestV2(context);
            request.setHouseId(detailInfo.getHouseId());
            request.setUserId(LoginDataHolder.getCurrent().userId);
            loadData(request, HouseSellDetailJoinResponse.class, new HouseSellJoinListener(this));
        }
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // fromPublish is overwritten only when the key exists; otherwise it keeps false.
            if (args.containsKey("keyArgumentFromPublishfragment")) {
                fromPublish = args.getBoolean("keyArgumentFromPublishfragment");
            }
        }
    }

}
