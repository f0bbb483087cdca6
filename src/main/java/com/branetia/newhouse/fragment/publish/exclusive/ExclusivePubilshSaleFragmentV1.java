/*
 * Runs the first step of an exclusive sale, where the user picks the building, unit and room of
 * the property. It keeps building and unit lists from the server and opens a
 * PublishSearchNumberFragment page to pick from them, with a callback object that receives the
 * choice. Static helpers and accessors let separate listener and callback classes change the
 * fragment's views and private state. On every resume it requests the city config service.
 * updateUnitTypeVisibility reads the cached city config to show or hide the unit type row.
 */
package com.branetia.newhouse.fragment.publish.exclusive;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.publish.HousePublicInfo;
import com.branetia.newhouse.fragment.publish.PublishSearchNumberFragment;
import com.branetia.newhouse.model.city.CityConfigData;
import com.branetia.newhouse.model.city.CityConfigManager;
import com.branetia.newhouse.model.release.request.GetUnitListRequest;
import com.branetia.newhouse.model.release.response.BuildingData;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ConfigServiceCallback;
import unnamed.FragmentLauncher;
import unnamed.BuildingPickCallback;
import unnamed.UnitListLoadCallback;
import unnamed.UnitNumberInputFilter;
import unnamed.UnitPickCallback;

/**
 * 专有售房 用来填写房产信息
 */
@EFragment(2130903110)
public class ExclusivePubilshSaleFragmentV1 extends LFFragment {

    @ViewById(2131558713)
    TopTitleView titleView;
    @ViewById(2131558716)
    public LinearLayout buildingLayout;
    @ViewById(2131558717)
    public EditText customBuildingEdit;
    @ViewById(2131558722)
    public LinearLayout unitLayout;
    @ViewById(2131558723)
    public EditText customUnitEdit;
    @ViewById(2131558726)
    public LinearLayout roomLayout;
    @ViewById(2131558715)
    public Button estateButton;
    @ViewById(2131558727)
    public EditText selectorEdit;
    @ViewById(2131558721)
    LinearLayout unitTypeLayout;
    @ViewById(2131558720)
    View unitTypeDivider;
    @ViewById(2131558719)
    public CheckBox customBuildingCheck;
    @ViewById(2131558725)
    public CheckBox customUnitCheck;
    @ViewById(2131558728)
    public CheckBox villaCheck;
    @ViewById(2131558718)
    public TextView buildingNameText;
    @ViewById(2131558724)
    public TextView unitNameText;
    /**
     * Set through setBuildingList; addCustomBuildingOption appends to it, so it must be non-null
     * before that call or a NullPointerException follows.
     */
    public ArrayList<BuildingResponse> buildingList;
    /**
     * Positions chosen by the user; nothing in this class writes them, so they stay 0 until a
     * listener or callback sets them.
     */
    public int selectedBuildingIndex;
    public int selectedUnitIndex;
    public int selectedRoomIndex;
    /**
     * Private, reached only through setUnitList and getUnitList; addCustomUnitOption needs it set
     * first.
     */
    private ArrayList<UnitResponse> unitList;
    /**
     * Starts as an empty string, so a read before setUnitNumberValue gets "" rather than null.
     */
    public String unitNumberValue = "";
    /**
     * Filled from the "sellHouseInfo" parcelable argument when the subclass binds the views.
     */
    public PublishHouseInfoModel sellHouseInfo;
    public EstateSearchResponse.EstateModel estateModel;

    /**
     * Last server results, kept private and reached through the static accessors below.
     */
    private BuildingData buildingData;
    private GetUnitListResponse unitListResponse;

    @Override
    public void onResume() {
        super.onResume();

        // The request is made on each resume, not once, so returning to this fragment fetches the
        // city config again.
        CityConfigManager.getCityConfigService(this,
                new ConfigServiceCallback(this));
    }

    /**
     * The row and its divider are shown only when a config exists and its unitType is above 0; a
     * null config or a unitType of 0 or less sets both to GONE, so they take no space. Example:
     * unitType 1 gives VISIBLE and unitType 0 gives GONE.
     */
    public static void updateUnitTypeVisibility(ExclusivePubilshSaleFragmentV1 fg) {
        CityConfigData cityConfigData = CityConfigManager.getCityConfigData(fg.getBackOpActivity());
        if (cityConfigData != null && cityConfigData.unitType > 0) {
            fg.unitTypeLayout.setVisibility(View.VISIBLE);
            fg.unitTypeDivider.setVisibility(View.VISIBLE);
        } else {
            fg.unitTypeLayout.setVisibility(View.GONE);
            fg.unitTypeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * setFilters replaces the whole filter array, so any filter the EditText already had,
     * including a maxLength from the layout, is dropped. Calling this again just swaps in a fresh
     * UnitNumberInputFilter.
     */
    final void installNumberFilter() {
        InputFilter filter = new UnitNumberInputFilter(this);
        customBuildingEdit.setFilters(new InputFilter[] { filter });
    }

    /**
     * Combines the given sub-estate id with the building number held in the HousePublicInfo
     * singleton, so the building must be stored there before this call. The response goes to
     * UnitListLoadCallback through loadData.
     */
    public final void loadUnitList(int id) {
        GetUnitListRequest request = new GetUnitListRequest(getActivity());
        request.setSubEstateId(id);
        HousePublicInfo housePublicInfo = HousePublicInfo.getInstance();
        request.setBuildingNumber(housePublicInfo.getBuilding());
        loadData(request, GetUnitListResponse.class, new UnitListLoadCallback(this));
    }

    /**
     * The list travels as a Serializable under "buildingList", and BuildingPickCallback gets the
     * same list object. getActivity() is dereferenced, so the fragment must be attached when this
     * is called.
     */
    public final void showBuildingPicker(ArrayList<BuildingResponse> list) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buildingList", list);
        FragmentLauncher target = launcher.setPage(GeneratedClassUtils
                .getInstance(PublishSearchNumberFragment.class));
        target.fragmentManager = this.getActivity().getSupportFragmentManager();
        target.arguments = bundle;
        target.selectListener = new BuildingPickCallback(this, list);
        target.build().showPage(1);
    }

    /**
     * Works like showBuildingPicker but is static and uses the key "unitList" with
     * UnitPickCallback.
     */
    public static void showUnitPicker(ExclusivePubilshSaleFragmentV1 fg,
                               ArrayList<UnitResponse> list) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle bundle = new Bundle();
        bundle.putSerializable("unitList", list);
        FragmentLauncher target = launcher.setPage(GeneratedClassUtils
                .getInstance(PublishSearchNumberFragment.class));
        target.fragmentManager = fg.getActivity().getSupportFragmentManager();
        target.arguments = bundle;
        target.selectListener = new UnitPickCallback(fg, list);
        target.build().showPage(1);
    }

    /**
     * Turns the building row back from free text to the picked name. The edit and the checkbox are
     * hidden and the checkbox is unchecked; if it was checked, setChecked fires its change
     * listener.
     */
    public static void hideCustomBuildingInput(ExclusivePubilshSaleFragmentV1 fg) {
        fg.customBuildingEdit.setVisibility(View.GONE);
        fg.buildingNameText.setVisibility(View.VISIBLE);
        fg.customBuildingCheck.setVisibility(View.GONE);
        fg.customBuildingCheck.setChecked(false);
    }

    /**
     * Same switch as hideCustomBuildingInput, applied to the unit row and its checkbox.
     */
    public static void hideCustomUnitInput(ExclusivePubilshSaleFragmentV1 fg) {
        fg.customUnitEdit.setVisibility(View.GONE);
        fg.unitNameText.setVisibility(View.VISIBLE);
        fg.customUnitCheck.setVisibility(View.GONE);
        fg.customUnitCheck.setChecked(false);
    }

    /**
     * Moves focus from selectorEdit to customBuildingEdit. selectorEdit is made unfocusable in
     * touch mode as well, so tapping it cannot take focus back until something makes it focusable
     * again.
     */
    public static void focusBuildingInput(ExclusivePubilshSaleFragmentV1 fg) {
        fg.customBuildingEdit.setFocusable(true);
        fg.customBuildingEdit.setFocusableInTouchMode(true);
        fg.customBuildingEdit.requestFocus();
        fg.selectorEdit.setFocusable(false);
        fg.selectorEdit.setFocusableInTouchMode(false);
        fg.selectorEdit.clearFocus();
    }

    public static void focusCustomUnitInput(ExclusivePubilshSaleFragmentV1 fg) {
        fg.customUnitEdit.setFocusable(true);
        fg.customUnitEdit.setFocusableInTouchMode(true);
        fg.customUnitEdit.requestFocus();
        fg.selectorEdit.setFocusable(false);
        fg.selectorEdit.setFocusableInTouchMode(false);
        fg.selectorEdit.clearFocus();
    }

    /**
     * installNumberFilter is package-private, so this public static wrapper is the way classes in
     * other packages can reinstall the filter.
     */
    public static void refreshNumberFilter(ExclusivePubilshSaleFragmentV1 fg) {
        fg.installNumberFilter();
    }

    /**
     * Appends one entry with only a name set as the last item of buildingList; each call adds
     * another such entry.
     */
    public static void addCustomBuildingOption(ExclusivePubilshSaleFragmentV1 fg) {
        BuildingResponse response = new BuildingResponse();
        response.setBuildingName("自定义");
        fg.buildingList.add(response);
    }

    /**
     * Appends the same kind of name-only entry to unitList; unitList must already be set.
     */
    public static void addCustomUnitOption(ExclusivePubilshSaleFragmentV1 fg) {
        UnitResponse response = new UnitResponse();
        response.setUnitNameStr("自定义");
        fg.unitList.add(response);
    }

    // Accessors used by the listener and callback classes.

    public static BuildingData setBuildingData(ExclusivePubilshSaleFragmentV1 fg, BuildingData data) {
        fg.buildingData = data;
        return data;
    }

    /**
     * Each setter returns its argument, so a caller can assign and use the value in one
     * expression.
     */
    public static GetUnitListResponse setUnitListResponse(ExclusivePubilshSaleFragmentV1 fg,
                                                          GetUnitListResponse response) {
        fg.unitListResponse = response;
        return response;
    }

    public static EstateSearchResponse.EstateModel setEstateModel(ExclusivePubilshSaleFragmentV1 fg,
                                                                  EstateSearchResponse.EstateModel model) {
        fg.estateModel = model;
        return model;
    }

    public static String setUnitNumberValue(ExclusivePubilshSaleFragmentV1 fg, String value) {
        fg.unitNumberValue = value;
        return value;
    }

    public static ArrayList<BuildingResponse> setBuildingList(ExclusivePubilshSaleFragmentV1 fg,
                                                              ArrayList<BuildingResponse> list) {
        fg.buildingList = list;
        return list;
    }

    public static EstateSearchResponse.EstateModel getEstateModel(ExclusivePubilshSaleFragmentV1 fg) {
        return fg.estateModel;
    }

    public static ArrayList<UnitResponse> setUnitList(ExclusivePubilshSaleFragmentV1 fg,
                                                      ArrayList<UnitResponse> list) {
        fg.unitList = list;
        return list;
    }

    public static BuildingData getBuildingData(ExclusivePubilshSaleFragmentV1 fg) {
        return fg.buildingData;
    }

    public static ArrayList<BuildingResponse> getBuildingList(ExclusivePubilshSaleFragmentV1 fg) {
        return fg.buildingList;
    }

    public static GetUnitListResponse getUnitListResponse(ExclusivePubilshSaleFragmentV1 fg) {
        return fg.unitListResponse;
    }

    public static ArrayList<UnitResponse> getUnitList(ExclusivePubilshSaleFragmentV1 fg) {
        return fg.unitList;
    }
}
