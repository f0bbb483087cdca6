/*
 * Subclass of ExclusiveDetailFragment that binds its views and starts loading the house detail
 * once the view exists. onCreate makes this fragment's own OnViewChangedNotifier current while the
 * parent is created, and onCreateView keeps the root view. onViewCreated then fires the notifier,
 * which calls onViewChanged. onViewChanged looks up each widget through findViewById (which
 * searches rootView_), attaches click listeners, reads the fragment arguments, shows any house
 * model passed in, and sends a HouseExclusiveDetailRequest. onDestroyView clears rootView_, so
 * later lookups return null.
 */
package com.branetia.newhouse.fragment.exclusive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseExclusiveDetailRequest;
import com.branetia.newhouse.model.house.response.HouseSellDetailResponse;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.ExclusiveDetailDataListener;
import unnamed.ExclusiveDetailErrorListener;
import unnamed.SellingPointsClickListener;
import unnamed.ExclusiveChatClickListener;
import unnamed.LandlordPhoneClickListener;
import unnamed.LoginDataHolder;

public final class ExclusiveDetailFragment_
    extends ExclusiveDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier: listeners registered during onCreate land here and are called only
     * from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the fragment's layout, null before onCreateView and after onDestroyView;
     * findViewById depends on it.
     */
    private View rootView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current and keeps the old one, so the registration below
        // and anything super.onCreate registers go to onViewChangedNotifier_ rather than another
        // component's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so fragments created afterwards are not
        // registered into this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Lookups go through the fragment's root view. With no root view yet, or after it was dropped,
     * the result is null instead of an exception, which is why onViewChanged null-checks the views
     * it wires.
     */
    @Override
    public View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent wins; the layout is inflated here only when the parent
        // returns null.
        this.rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself; attaching here would add it twice.
            rootView_ = inflater.inflate(2130903107, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's teardown so findViewById stops returning views of the
        // destroyed hierarchy.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means rootView_ is already set, so onViewChanged can
        // find the widgets.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field takes whatever findViewById returns, so a view missing from the layout leaves
        // its field null.
        tagText = ((TextView) hasViews.findViewById(R.id.tag_text));
        informText = ((TextView) hasViews.findViewById(R.id.inform_num));
        unreadLabel = ((TextView) hasViews.findViewById(R.id.unread_label));
        bottomLayout = ((LinearLayout) hasViews.findViewById(R.id.bottom_layout));
        areaText = ((TextView) hasViews.findViewById(R.id.area_text));
        statusText = ((TextView) hasViews.findViewById(R.id.status_text));
        titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        commissionText = ((TextView) hasViews.findViewById(R.id.commission_text));
        actionLayout = ((LinearLayout) hasViews.findViewById(R.id.action_layout));
        tagBadge = ((TextView) hasViews.findViewById(R.id.tag_badge));
        addressText = ((TextView) hasViews.findViewById(R.id.address_text));
        displayText = ((TextView) hasViews.findViewById(R.id.display_text));
        contactsText = ((TextView) hasViews.findViewById(R.id.contacts_text));
        priceText = ((TextView) hasViews.findViewById(R.id.price_text));
        infoLayout = ((LinearLayout) hasViews.findViewById(R.id.info_layout));
        editText = ((TextView) hasViews.findViewById(R.id.edit_text));
        unitPriceText = ((TextView) hasViews.findViewById(R.id.unit_price_text));
        bedroomText = ((TextView) hasViews.findViewById(R.id.bedroom_text));
        housePoint = ((TextView) hasViews.findViewById(R.id.house_point));
        livingRoomText = ((TextView) hasViews.findViewById(R.id.living_room_text));
        dateText = ((TextView) hasViews.findViewById(R.id.date_text));
        viewCountText = ((TextView) hasViews.findViewById(R.id.view_count_text));
        priceTypeText = ((TextView) hasViews.findViewById(R.id.price_type));
        contactLayout = ((LinearLayout) hasViews.findViewById(R.id.contact_layout));
        wcText = ((TextView) hasViews.findViewById(R.id.wc_text));
        {
            // Click listeners are set only on views that exist, and each listener is given this
            // fragment.
            View view = hasViews.findViewById(R.id.edit_text);
            if (view!= null) {
                view.setOnClickListener(new SellingPointsClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.contact_layout);
            if (view!= null) {
                view.setOnClickListener(new ExclusiveChatClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.info_layout);
            if (view!= null) {
                view.setOnClickListener(new LandlordPhoneClickListener(this));
            }
        }
        // Both the helper and context come from the hosting activity, which is attached by the
        // time the view is created.
        messageNumberUtils = new GetMessageManagerNumberUtils(getActivity());
        context = getActivity();
        Bundle args = getArguments();
        // The argument bundle carries the house as a parcelable under "model" and a boolean under
        // "FromEaseChatFragment".
        houseModel = (HouseSellDetailInfoModel) args.getParcelable("model");
        fromEaseChat = args.getBoolean("FromEaseChatFragment");
        // The passed model is shown at once, before the network reply arrives.
        if (houseModel!= null) {
            super.showDetail(houseModel);
        }
        // The request names the house by the model's id and the caller by the current user's id
        // from LoginDataHolder.
        HouseExclusiveDetailRequest request0 = new HouseExclusiveDetailRequest(context);
        request0 .setHouseId(houseModel.getHouseId());
        request0 .setUserId(LoginDataHolder.getCurrent().userId);
        // loadData sends the request expecting a HouseSellDetailResponse: success goes to
        // ExclusiveDetailDataListener and failure to ExclusiveDetailErrorListener, both bound to
        // this fragment.
        loadData(request0 , HouseSellDetailResponse.class, new ExclusiveDetailDataListener(this), new ExclusiveDetailErrorListener(this));
    }

}
