/*
 * Binds the views and click handlers of MyPublishFragement once its layout exists. onCreate routes
 * listener registration to this instance's notifier, and onCreateView keeps the inflated root.
 * onViewCreated fires the notifier, and onViewChanged then looks up each view through
 * findViewById, which reads only that root. After binding, it hides a card based on the logged-in
 * data, notifies the selection listener and attaches the title listener; this repeats each time
 * the view is recreated.
 */
package com.branetia.newhouse.fragment.mine.publish;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.LoginDataHolder;
import unnamed.RecordByTimeClickListener;
import unnamed.CheckStatusClickListener;
import unnamed.RecordByTimeAltClickListener;
import unnamed.RecordClickListener;
import unnamed.CheckStatusAltClickListener;
import unnamed.PublishStaticClickListener;
import unnamed.RecordAltClickListener;

public final class MyPublishFragement_
    extends MyPublishFragement
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier lives in a static current slot. Swapping this one in first makes the
        // registration below, and any made during super.onCreate, land on this instance; restoring
        // the previous one afterwards keeps later fragments from registering here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups at those
        // times return null instead of touching a missing hierarchy.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout when the base returns no view; attachToRoot is false
        // because the container adds the returned view itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_public, container, false);
        }
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base teardown so findViewById stops reaching the old hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the hierarchy is in place; this call is what triggers onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = ((TopTitleView) hasViews.findViewById(R.id.titl_title));
        sellCard = ((CardView) hasViews.findViewById(R.id.public_sell_cv));
        rentCard = ((CardView) hasViews.findViewById(R.id.public_rent_cv));
        {
            // Each clickable view is optional: when the layout lacks the id, the lookup returns
            // null and that handler is simply not attached.
            View view = hasViews.findViewById(R.id.public_sell_my_cv);
            if (view!= null) {
                view.setOnClickListener(new RecordByTimeClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.public_sell_statechek_cv);
            if (view!= null) {
                view.setOnClickListener(new CheckStatusClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.public_sell_my_cv_alt);
            if (view!= null) {
                view.setOnClickListener(new RecordByTimeAltClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.public_rent_my_cv);
            if (view!= null) {
                view.setOnClickListener(new RecordClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.public_rent_statechek_cv);
            if (view!= null) {
                view.setOnClickListener(new CheckStatusAltClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.back_btn);
            if (view!= null) {
                view.setOnClickListener(new PublishStaticClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.public_rent_my_cv_alt);
            if (view!= null) {
                view.setOnClickListener(new RecordAltClickListener(this));
            }
        }
        // The two checks are independent: value 2 hides the sell card, 1 hides the rent card, and
        // any other value leaves both visible.
        if (LoginDataHolder.getCurrent().showHouseState == 2) {
            sellCard.setVisibility(View.GONE);
        }
        if (LoginDataHolder.getCurrent().showHouseState == 1) {
            rentCard.setVisibility(View.GONE);
        }
        // Fires with an empty string each time the view is bound, and only when a listener is set.
        if (getSelectListener()!= null) {

            getSelectListener().onSelected("");
        }
        // titleView is used without a null check, so the layout must contain that id.
        titleView.setTitleOnClikListener(titleClickListener);
    }

}
