/*
 * Binds the collections screen's views once its layout exists, then decides which house list to
 * show. onCreate registers this object with its own view-change notifier, onCreateView keeps the
 * root view, and onViewCreated fires the notifier, which calls onViewChanged. There the fields are
 * looked up by id, and child list fragments are created and placed in the content area according
 * to the current login data. The instance is also stored in a shared holder where other classes
 * can read it.
 */
package com.branetia.newhouse.fragment.mine.collections;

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
import unnamed.RentTabCheckListener;
import unnamed.SellTabCheckListener;

public final class MyCollectionFragment_ extends MyCollectionFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only while super.onCreate runs. This makes the registration on
        // the next line land on this instance's notifier, and the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView has cleared the root.
        // Lookups outside the view's lifetime therefore give null instead of a stale view.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates the screen layout when the parent class supplies no view. attachToRoot is
            // false because the fragment manager adds the returned view to the container itself.
            rootView = inflater.inflate(R.layout.mine_my_collections_frame_layout, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the root view is stored, so the findViewById calls inside onViewChanged can
        // resolve the views.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.rentButton = ((RadioButton) hasViews.findViewById(R.id.table1));
        this.titleView = ((TopTitleView) hasViews.findViewById(R.id.title_view));
        this.radioGroup = ((RadioGroup) hasViews.findViewById(R.id.rg_main_table));
        this.sellButton = ((RadioButton) hasViews.findViewById(R.id.table2));
        // The listener, when one is set, is told of a selection with an empty string.
        if (getSelectListener() != null) {
            getSelectListener().onSelected("");
        }
        CollectionFragmentHolder.getInstance().collectionFragment = this;
        // showHouseState 1 hides both tabs and shows only the rent list, 2 hides both tabs and
        // shows only the sell list, and any other value keeps both tabs. For 1, sellFragment stays
        // null, so getSellFragment returns null; for 2 the same holds for rentFragment.
        switch (LoginDataHolder.getCurrent().showHouseState) {
            case 1:
                sellButton.setVisibility(View.GONE);
                rentButton.setVisibility(View.GONE);
                rentFragment = GeneratedClassUtils.getInstance(RentHouseCollectionFragment.class);
                titleView.setTitleText("出租");
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.table_content, rentFragment);
                // Each case adds its replace transaction to the child back stack.
                ft.addToBackStack(null);
                ft.commit();
                break;
            case 2:
                rentButton.setVisibility(View.GONE);
                sellButton.setVisibility(View.GONE);
                sellFragment = GeneratedClassUtils.getInstance(SellHouseCollectionFragment.class);
                titleView.setTitleText("出售");
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.replace(R.id.table_content, sellFragment);
                ft1.addToBackStack(null);
                ft1.commit();
                break;
            default:
                rentButton.setTextColor(Color.parseColor("#53b50a"));


                rentFragment = GeneratedClassUtils.getInstance(RentHouseCollectionFragment.class);
                sellFragment = GeneratedClassUtils.getInstance(SellHouseCollectionFragment.class);
                // The rent tab is checked before any listener is attached, so this first check
                // does not fire the tab listeners.
                rentButton.setChecked(true);

                rentButton.setOnCheckedChangeListener(new RentTabCheckListener(MyCollectionFragment_.this));
                sellButton.setOnCheckedChangeListener(new SellTabCheckListener(MyCollectionFragment_.this));
                rentButton.setTextColor(Color.parseColor("#53b50a"));
                sellButton.setTextColor(Color.parseColor("#ffffff"));
                FragmentTransaction ft2 = getChildFragmentManager().beginTransaction();
                ft2.replace(R.id.table_content, rentFragment);
                ft2.addToBackStack(null);
                ft2.commit();
                break;
        }
    }
}
