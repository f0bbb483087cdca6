/*
 * Binds the profile screen for MyInfoFragment. After the usual notifier registration,
 * onViewChanged builds a pull-to-zoom scroll view from three separately inflated layouts: a
 * header, a zoom area with the avatar, name, badge, edit and settings controls, and a content area
 * with the info bars and message count. Every clickable view sends its clicks to the fragment
 * itself. The message count label is hooked to a broadcast receiver and filled at once, and
 * loadPersonalSummary then fetches the profile data. findViewById searches the stored root view
 * and returns null after onDestroyView clears it.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.widget.CircleImageView;
import com.branetia.newhouse.widget.pulltozoomview.PullToZoomScrollViewEx;
import com.view.scalpel.widget.infobar.InfoBarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyInfoFragment_
    extends MyInfoFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    public MyInfoFragment_()
    {
    }

    @Override
    public final View findViewById(int id)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(id);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // Swaps in this fragment's notifier so the static registration reaches this instance,
        // restoring the previous notifier after super.onCreate.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            // Inflates the annotated layout only when the parent supplies no view.
            rootView = layoutinflater.inflate(2130903139, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        zoomScrollView = (PullToZoomScrollViewEx)hasviews.findViewById(2131558894);
        zoomScrollView.setZoomEnabled(true);
        // These three layouts are inflated with no parent because the zoom scroll view takes them
        // over as its header, zoom and content views below.
        View view = LayoutInflater.from(getActivity()).inflate(2130903194, null, false);
        View view1 = LayoutInflater.from(getActivity()).inflate(2130903195, null, false);
        View view2 = LayoutInflater.from(getActivity()).inflate(2130903193, null, false);
        // Lookups run on the freshly inflated pieces rather than through hasviews, since these
        // views are not yet part of the fragment's view tree.
        messageCountView = (TextView)view2.findViewById(2131559149);
        pointsBar = (InfoBarView)view2.findViewById(2131559142);
        memberBar = (InfoBarView)view2.findViewById(2131559143);
        privateHouseBar = (InfoBarView)view2.findViewById(2131559144);
        publishBar = (InfoBarView)view2.findViewById(2131559145);
        collectionBar = (InfoBarView)view2.findViewById(2131559146);
        forcodeBar = (InfoBarView)view2.findViewById(2131559147);
        messageBar = (InfoBarView)view2.findViewById(2131559148);
        phoneBar = (InfoBarView)view2.findViewById(2131559150);
        coverAvatarView = (CircleImageView)view1.findViewById(2131559154);
        avatarView = (CircleImageView)view1.findViewById(2131559153);
        nameView = (TextView)view1.findViewById(2131559155);
        badgeView = (ImageView)view1.findViewById(2131559156);
        subtitleView = (TextView)view1.findViewById(2131559157);
        editInfoLayout = (RelativeLayout)view1.findViewById(2131559159);
        settingView = (ImageView)view1.findViewById(2131559158);
        // Every field above is read from the inflated pieces before they are handed over, so the
        // references stay valid after the scroll view takes them.
        zoomScrollView.setHeaderView(view);
        zoomScrollView.setZoomView(view1);
        zoomScrollView.setScrollContentView(view2);
        settingClicked = true;
        // Five of the eight bars get their value padding reset; memberBar, privateHouseBar and
        // messageBar keep their default padding.
        pointsBar.resetValuePadding();
        publishBar.resetValuePadding();
        collectionBar.resetValuePadding();
        forcodeBar.resetValuePadding();
        phoneBar.resetValuePadding();
        messageNumberUtils = new GetMessageManagerNumberUtils(getActivity());
        // Registering the receiver first lets later broadcasts refresh the label, and the
        // immediate update shows the current unread count without waiting for one.
        messageNumberUtils.registerBroadcastReceiver(messageCountView);
        messageNumberUtils.updateUnreadLabel(messageCountView);
        // Passing this works because the fragment is itself a click listener; it has to tell the
        // ten views apart itself.
        editInfoLayout.setOnClickListener(this);
        pointsBar.setOnClickListener(this);
        memberBar.setOnClickListener(this);
        privateHouseBar.setOnClickListener(this);
        publishBar.setOnClickListener(this);
        collectionBar.setOnClickListener(this);
        forcodeBar.setOnClickListener(this);
        messageBar.setOnClickListener(this);
        phoneBar.setOnClickListener(this);
        settingView.setOnClickListener(this);
        // Called last, after every view and listener is in place, and again each time the view is
        // recreated.
        loadPersonalSummary();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
