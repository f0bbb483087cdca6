/*
 * Subclass that fills in the views of MyForcodeFragment and decides which list tabs appear.
 * onCreate registers this fragment as the listener on its own OnViewChangedNotifier, and
 * onViewCreated fires that notifier, so onViewChanged runs once for each created view.
 * onViewChanged publishes this fragment through CollectionFragmentHolder and then reads
 * LoginDataHolder's showHouseState. A value of 1 shows only the rental list, 2 shows only the sale
 * list, and any other value shows both tabs with rental selected. The chosen child fragment is
 * placed into the layout container through the child fragment manager.
 */
package com.branetia.newhouse.fragment.mine.forcode;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branetia.newhouse.R;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.CollectionFragmentHolder;
import unnamed.LoginDataHolder;
import unnamed.MyForcodeRentTabListener;
import unnamed.MyForcodeSaleTabListener;
import unnamed.MyForcodeTitleListener;

public final class MyForcodeFragment_
    extends MyForcodeFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while super.onCreate runs, and the previous one is
        // restored afterward. This way the registration lands on this fragment's own notifier, and
        // the earlier notifier is back in place for anything created later.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so lookups return
        // null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating the fragment's own layout when the base class supplies no
            // view. attachToRoot is false because the fragment manager adds the view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_myforcode, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super runs, so no lookup during or after teardown reaches the destroyed
        // view tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rentButton = ((RadioButton) hasViews.findViewById(R.id.radio_rentdata));
        radioGroup = ((RadioGroup) hasViews.findViewById(R.id.myforcode_radiogroup));
        sellButton = ((RadioButton) hasViews.findViewById(R.id.radio_selldata));
        topTitle = ((TopTitleView) hasViews.findViewById(R.id.myforcode_topview));
        topTitle.getRightButton().setVisibility(View.GONE);
        // Child list fragments read this field when they bind their views, so it is set before any
        // child transaction below is committed.
        CollectionFragmentHolder.getInstance().forcodeFragment = this;
        if (getSelectListener() != null) {
            getSelectListener().onSelected("");
        }
        switch (LoginDataHolder.getCurrent().showHouseState) {
            case 1:
                {
                    // only rental listings
                    sellButton.setVisibility(View.GONE);
                    rentButton.setVisibility(View.GONE);
                    rentFragment = GeneratedClassUtils.getInstance(RentHouseForcodeFragment.class);
                    topTitle.setTitleText("\u51fa\u79df");
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(2131558889, rentFragment);
                    transaction.commit();
                    break;
                }
            case 2:
                {
                    // only sale listings
                    rentButton.setVisibility(View.GONE);
                    sellButton.setVisibility(View.GONE);
                    sellFragment = GeneratedClassUtils.getInstance(SellHouseForcodeFragment.class);
                    topTitle.setTitleText("\u51fa\u552e");
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(2131558889, sellFragment);
                    transaction.commit();
                    break;
                }
            default:
                {
                    // Both child fragments are created, but only the rental one is placed in the
                    // container. Each tab listener receives this fragment. The checked rental tab
                    // is coloured #53b50a and the sale tab white.
                    rentButton.setTextColor(Color.parseColor("#53b50a"));
                    rentFragment = GeneratedClassUtils.getInstance(RentHouseForcodeFragment.class);
                    sellFragment = GeneratedClassUtils.getInstance(SellHouseForcodeFragment.class);
                    rentButton.setChecked(true);
                    rentButton.setOnCheckedChangeListener(new MyForcodeRentTabListener(this));
                    sellButton.setOnCheckedChangeListener(new MyForcodeSaleTabListener(this));
                    rentButton.setTextColor(Color.parseColor("#53b50a"));
                    sellButton.setTextColor(Color.parseColor("#ffffff"));
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.replace(2131558889, rentFragment);
                    transaction.commit();
                    break;
                }
        }
        topTitle.setTitleOnClikListener(new MyForcodeTitleListener(this));
    }

}
