/*
 * Binds the filter fragment's views and builds its whole filter UI each time a view is created.
 * onCreate swaps in this fragment's own notifier while the base onCreate runs, so the listener
 * registration lands on it, then restores the previous one. onViewCreated fires that notifier,
 * which calls onViewChanged with this fragment as the view source, and findViewById searches
 * contentView. onViewChanged looks up every view and attaches the tab listeners. It sets context,
 * request and filterMode and links to the parent. It then prepares the area panel or a search
 * container and stacks three hidden popups in the panel.
 */
package com.branetia.newhouse.fragment.house;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.fragment.search.HouseAreaFragment;
import com.branetia.newhouse.fragment.search.HouseSearchMainFragment;
import com.branetia.newhouse.model.house.HouseBaseListRequest;
import com.elvitor.framework.util.GeneratedClassUtils;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.AreaItemClickListener;
import unnamed.BedRoomItemClickListener;
import unnamed.FilterPanelToggleListener;
import unnamed.FragmentLauncher;
import unnamed.HideAreaRunnable;
import unnamed.HouseFilterDistrictSelectListener;
import unnamed.HouseFilterListenerImpl;
import unnamed.LoginDataHolder;
import unnamed.PriceItemClickListener;
import unnamed.PriceRangeItemClickListener;
import unnamed.TabFourClickListener;
import unnamed.TabOneClickListener;
import unnamed.TabThreeClickListener;
import unnamed.TabTwoClickListener;

public final class HouseFilterFragment_ extends HouseFilterFragment implements HasViews, OnViewChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; findViewById returns null outside that
     * span.
     */
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, which is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The base view is kept when present; only a null result falls back to inflating
        // fr_house_filter without attaching it to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fr_house_filter, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the bindings only after the base onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Every field is bound before the listeners and popups below, since those steps use
        // maskView, panelContainer and the tab labels.
        areaTab = (LinearLayout) hasViews.findViewById(R.id.house_filter_area_tab);
        maskView = (ImageView) hasViews.findViewById(R.id.fr_house_filter_mask_view);
        priceText = (TextView) hasViews.findViewById(R.id.house_filter_price_text);
        panelContainer = (LinearLayout) hasViews.findViewById(R.id.fr_container_filter_panel);
        titleDivider = hasViews.findViewById(R.id.top_divider);
        typeText = (TextView) hasViews.findViewById(R.id.house_filter_type_text);
        tabContainer = (LinearLayout) hasViews.findViewById(R.id.fr_house_filter_tab_container);
        areaText = (TextView) hasViews.findViewById(R.id.house_filter_area_text);
        areaDivider = hasViews.findViewById(R.id.house_filter_area_divider);
        sortText = (TextView) hasViews.findViewById(R.id.house_filter_sort_text);
        View view_areaText = (View) areaText;
        if (view_areaText != null) {
            view_areaText.setOnClickListener(new TabOneClickListener(this));
        }
        View view_priceText = (View) priceText;
        if (view_priceText != null) {
            view_priceText.setOnClickListener(new TabTwoClickListener(this));
        }
        View view_typeText = (View) typeText;
        if (view_typeText != null) {
            view_typeText.setOnClickListener(new TabThreeClickListener(this));
        }
        View view_sortText = (View) sortText;
        if (view_sortText != null) {
            view_sortText.setOnClickListener(new TabFourClickListener(this));
        }
        // Set before createPopup below, which inflates with this static context.
        context = getActivity();
        request = new HouseBaseListRequest(context);
        // A showHouseState of 2 gives mode 2; any other value, say 0, gives mode 1.
        filterMode = LoginDataHolder.getCurrent().showHouseState == 2 ? 2 : 1;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HouseBaseMainFragment) {
            ((HouseBaseMainFragment) parentFragment).callback = new HouseFilterListenerImpl(this);
        }
        // Inside the search screen the area tab and its divider are hidden, and searchContainer
        // becomes a new LinearLayout that this method adds to no parent.
        if (parentFragment instanceof HouseSearchMainFragment) {
            areaText.setVisibility(View.GONE);
            areaDivider.setVisibility(View.GONE);
            searchContainer = new LinearLayout(getActivity());
        } else {
            // A rebuilt view reuses the area fragment that the child manager kept or restored.
            HouseAreaFragment fragment = (HouseAreaFragment) getChildFragmentManager().findFragmentById(R.id.fr_container_filter_panel);
            // A kept fragment only gets a new district listener bound to this instance; it is not
            // shown again.
            if (fragment != null) {
                fragment.setSelectListener(new HouseFilterDistrictSelectListener(this));
            } else {
                // No area fragment exists yet, so one is added to the panel container with
                // formHouseSearch set to true and the district listener attached.
                fragment = GeneratedClassUtils.getInstance(HouseAreaFragment.class);
                fragment.setBackOp(null);
                Bundle args = new Bundle();
                args.putBoolean("formHouseSearch", true);
                FragmentLauncher launcher = new FragmentLauncher().setPage(fragment);
                launcher.arguments = args;
                launcher.selectListener = new HouseFilterDistrictSelectListener(this);
                launcher.fragmentManager = getChildFragmentManager();
                launcher.setContainerId(R.id.fr_container_filter_panel).build().showPage(1);
            }
            // Posted to the panel's message queue, so it runs after this method returns, with
            // whichever area fragment was found or added.
            panelContainer.post(new HideAreaRunnable(this, fragment));
        }
        // Mode 1 lists filter_price_array; mode 2 lists filter_price_array_range with a range
        // listener.
        if (filterMode == 1) {
            popupRegion = createPopup(R.array.filter_price_array, new PriceItemClickListener(this, (byte) 0));
        } else {
            popupRegion = createPopup(R.array.filter_price_array_range, new PriceRangeItemClickListener(this, (byte) 0));
        }
        // The field names differ from their contents: popupPrice lists filter_room_array and
        // popupSort lists filter_sort_array.
        popupPrice = createPopup(R.array.filter_room_array, new BedRoomItemClickListener(this, (byte) 0));
        popupSort = createPopup(R.array.filter_sort_array, new AreaItemClickListener(this, (byte) 0));
        // All three popups fill the panel and sit stacked in it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        panelContainer.addView(popupRegion, params);
        panelContainer.addView(popupPrice, params);
        panelContainer.addView(popupSort, params);
        // All three start hidden inside the panel.
        popupRegion.setVisibility(View.GONE);
        popupPrice.setVisibility(View.GONE);
        popupSort.setVisibility(View.GONE);
        resetSelection();
        // Fades the mask to alpha 0 and keeps it there, so the filter starts with the mask
        // transparent.
        hidePopup();
        maskView.setOnClickListener(new FilterPanelToggleListener(this));
    }

}
