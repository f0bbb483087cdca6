/*
 * Drives the first step of publishing a second-hand sale: the estate, building, unit and room
 * fields. Building and unit each switch between a free-text EditText and a tappable TextView that
 * opens a picker. The static helpers take the fragment as an argument and read or write its
 * fields, so listener objects elsewhere can change its state. Both pickers open
 * PublishSearchNumberFragment with a serialized list and a select listener that holds this
 * fragment. The building number sent with the unit-list request comes from the HousePublicInfo
 * singleton, so it must be set before loadUnitList runs.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.city.CityConfigData;
import com.branetia.newhouse.model.city.CityConfigManager;
import com.branetia.newhouse.model.release.request.GetEstateSubIsLookRequest;
import com.branetia.newhouse.model.release.request.GetUnitListRequest;
import com.branetia.newhouse.model.release.response.BuildingData;
import com.branetia.newhouse.model.release.response.BuildingResponse;
import com.branetia.newhouse.model.release.response.GetUnitListResponse;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.model.release.response.ReleaseResponse;
import com.branetia.newhouse.model.release.response.UnitResponse;
import com.branetia.newhouse.model.search.EstateSearchResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FragmentLauncher;
import unnamed.UnitSelectListener;
import unnamed.ReleaseResponseListener;
import unnamed.UnitListResponseListener;
import unnamed.AlphanumericInputFilter;
import unnamed.BuildingSelectListener2;

@EFragment(R.layout.fragment_publish_sale_first)
public class PublishSaleFirstFragment extends LFFragment {

    //  title
    @ViewById(R.id.top_title_view)
    TopTitleView titleView;

    //  楼盘名称
    @ViewById(R.id.estate_name_layout)
    public LinearLayout estateLayout;

    /**
     * Shows the chosen estate name; the subclass attaches EstateSearchClickListener to it.
     */
    @ViewById(R.id.estate_name_btn)
    public Button estateNameButton;

    //  楼栋
    @ViewById(R.id.building_layout)
    LinearLayout buildingLayout;

    /**
     * Free-text building entry, visible by default; setBuildingInputFilter limits what can be
     * typed.
     */
    @ViewById(R.id.building_input)
    public EditText buildingEditText;

    /**
     * Read-only building display used in selector mode; tapping it runs
     * BuildingListClickListener2.
     */
    @ViewById(R.id.building_text)
    public TextView buildingNameText;

    @ViewById(R.id.building_divide)
    View buildingDivider;

    /**
     * Hidden and unchecked whenever showBuildingSelector switches the building row to selector
     * mode.
     */
    @ViewById(R.id.building_check)
    public CheckBox buildingCheckBox;

    //  单元
    @ViewById(R.id.unit_layout)
    public LinearLayout unitLayout;

    @ViewById(R.id.unit_input)
    public EditText unitEditText;

    @ViewById(R.id.unit_text)
    public TextView unitNameText;

    //  单元check
    @ViewById(R.id.unit_check)
    public CheckBox unitCheckBox;

    //  房间
    @ViewById(R.id.room_layout)
    public LinearLayout roomLayout;

    @ViewById(R.id.room_input)
    public EditText roomEditText;

    //  cottage
    @ViewById(R.id.checkbox_no_room)
    CheckBox cottageCheckBox;

    /**
     * Public fields here are read and written directly by listener classes, with no access checks.
     */
    public String searchKeyword;
    public EstateSearchResponse.EstateModel estateModel;
    /**
     * Comes from the "sellHouseInfo" argument and is null when nothing was passed, in which case
     * no prefill happens.
     */
    public PublishHouseInfoModel houseInfo;
    private BuildingData buildingData;
    /**
     * The list shown in the building picker; addCustomBuilding appends to it, so it must be
     * non-null before that call.
     */
    public ArrayList<BuildingResponse> buildingList;
    private GetUnitListResponse unitListResponse;
    private ArrayList<UnitResponse> unitList;
    /**
     * Set from the prefilled unit name, and cleared to "" by resetBuildingAndUnit.
     */
    public String selectedUnitName;
    /**
     * These three flags default to 0 and are set to 1 only by the republish prefill in
     * onViewChanged.
     */
    public int singleBuildingFlag; //  单栋的flag  1是单栋，0不是
    public int unitEmptyFlag; //  无单元的flag 1是无单元，0不是
    public int cottageFlag; //  cottage的flag 1是，0不是

    /**
     * Static setter, so listener objects can write the private field; it returns the value it
     * stored. The setters below follow the same pattern.
     */
    public static BuildingData setBuildingData(PublishSaleFirstFragment fragment, BuildingData buildingData) {
        fragment.buildingData = buildingData;
        return buildingData;
    }

    public static GetUnitListResponse setUnitListResponse(PublishSaleFirstFragment fragment,
            GetUnitListResponse unitListResponse) {
        fragment.unitListResponse = unitListResponse;
        return unitListResponse;
    }

    public static EstateSearchResponse.EstateModel setEstateModel(PublishSaleFirstFragment fragment,
            EstateSearchResponse.EstateModel estateModel) {
        fragment.estateModel = estateModel;
        return estateModel;
    }

    public static String setSelectedUnitName(PublishSaleFirstFragment fragment, String selectedUnitName) {
        fragment.selectedUnitName = selectedUnitName;
        return selectedUnitName;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked when the list is stored.
     */
    public static ArrayList setBuildingList(PublishSaleFirstFragment fragment, ArrayList buildingList) {
        fragment.buildingList = buildingList;
        return buildingList;
    }

    /**
     * 初始化楼栋区域的显示
     */
    public static void initBuildingVisibility(PublishSaleFirstFragment fragment) {
        // A null config, for example when it has not loaded yet, hides the building row just as
        // unitType 0 does; unitType 1 or more shows it.
        CityConfigData cityConfigData = CityConfigManager.getCityConfigData(fragment.getBackOpActivity());
        if (cityConfigData != null && cityConfigData.unitType > 0) {
            fragment.buildingLayout.setVisibility(View.VISIBLE);
            fragment.buildingDivider.setVisibility(View.VISIBLE);
        } else {
            fragment.buildingLayout.setVisibility(View.GONE);
            fragment.buildingDivider.setVisibility(View.GONE);
        }
    }

    public static EstateSearchResponse.EstateModel getEstateModel(PublishSaleFirstFragment fragment) {
        return fragment.estateModel;
    }

    public static ArrayList setUnitList(PublishSaleFirstFragment fragment, ArrayList unitList) {
        fragment.unitList = unitList;
        return unitList;
    }

    /**
     * 单元改为选择模式
     */
    public static void showUnitSelector(PublishSaleFirstFragment fragment) {
        fragment.unitEditText.setVisibility(View.GONE);
        fragment.unitNameText.setVisibility(View.VISIBLE);
        fragment.unitCheckBox.setVisibility(View.GONE);
        fragment.unitCheckBox.setChecked(false);
    }

    /**
     * UnitSelectListener receives the same list that the picker shows.
     */
    public static void showUnitPicker(PublishSaleFirstFragment fragment, ArrayList unitData) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle bundle = new Bundle();
        bundle.putSerializable("unitList", unitData);
        FragmentLauncher fragmentLauncher = launcher.setPage(
                GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class));
        // getActivity() must be non-null, so the fragment must be attached when this runs.
        fragmentLauncher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        fragmentLauncher.arguments = bundle;
        fragmentLauncher.selectListener = new UnitSelectListener(fragment, unitData);
        fragmentLauncher.build().showPage(1);
    }

    /**
     * 清空楼栋和单元
     */
    public static void resetBuildingAndUnit(PublishSaleFirstFragment fragment) {
        // Resets the shared building number to "", so a later loadUnitList sends an empty
        // building.
        HousePublicInfo.getInstance().init();
        HousePublicInfo.getInstance().setBuilding("");
        fragment.buildingNameText.setText("");
        fragment.buildingEditText.setText("");
        fragment.selectedUnitName = "";
        fragment.unitNameText.setText("");
        fragment.unitEditText.setText("");
    }

    public static BuildingData getBuildingData(PublishSaleFirstFragment fragment) {
        return fragment.buildingData;
    }

    /**
     * 楼栋改为选择模式
     */
    public static void showBuildingSelector(PublishSaleFirstFragment fragment) {
        fragment.buildingEditText.setVisibility(View.GONE);
        fragment.buildingNameText.setVisibility(View.VISIBLE);
        fragment.buildingCheckBox.setVisibility(View.GONE);
        fragment.buildingCheckBox.setChecked(false);
    }

    public static ArrayList getBuildingList(PublishSaleFirstFragment fragment) {
        return fragment.buildingList;
    }

    /**
     * Appends one "自定义" entry at the end of buildingList; each call adds another entry.
     */
    public static void addCustomBuilding(PublishSaleFirstFragment fragment) {
        BuildingResponse response = new BuildingResponse();
        response.setBuildingName("自定义");
        fragment.buildingList.add(response);
    }

    public static GetUnitListResponse getUnitListResponse(PublishSaleFirstFragment fragment) {
        return fragment.unitListResponse;
    }

    public static ArrayList getUnitList(PublishSaleFirstFragment fragment) {
        return fragment.unitList;
    }

    /**
     * Same as addCustomBuilding, but for unitList, which must be non-null.
     */
    public static void addCustomUnit(PublishSaleFirstFragment fragment) {
        UnitResponse response = new UnitResponse();
        response.setUnitNameStr("自定义");
        fragment.unitList.add(response);
    }

    /**
     * Gives focus to the building input and takes it from the room input. The room input is left
     * non-focusable, and nothing in these two classes makes it focusable again.
     */
    public static void focusBuildingInput(PublishSaleFirstFragment fragment) {
        fragment.buildingEditText.setFocusable(true);
        fragment.buildingEditText.setFocusableInTouchMode(true);
        fragment.buildingEditText.requestFocus();
        fragment.roomEditText.setFocusable(false);
        fragment.roomEditText.setFocusableInTouchMode(false);
        fragment.roomEditText.clearFocus();
    }

    /**
     * setFilters replaces the whole filter array, so any filter set in the layout, such as a
     * length limit, no longer applies.
     */
    public static void setBuildingInputFilter(PublishSaleFirstFragment fragment) {
        AlphanumericInputFilter inputFilter = new AlphanumericInputFilter(fragment);
        fragment.buildingEditText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Same focus hand-off as focusBuildingInput, but for the unit input.
     */
    public static void focusUnitInput(PublishSaleFirstFragment fragment) {
        fragment.unitEditText.setFocusable(true);
        fragment.unitEditText.setFocusableInTouchMode(true);
        fragment.unitEditText.requestFocus();
        fragment.roomEditText.setFocusable(false);
        fragment.roomEditText.setFocusableInTouchMode(false);
        fragment.roomEditText.clearFocus();
    }

    /**
     * 加载楼盘子盘看房门槛
     *
     */
    public final void loadEstateSubLook(int subEstateId) {
        GetEstateSubIsLookRequest request = new GetEstateSubIsLookRequest(getActivity());
        request.setSubEstateId(subEstateId);
        loadData(request, ReleaseResponse.class, new ReleaseResponseListener(this));
    }

    /**
     * Instance version of showUnitPicker for buildings: the list goes under "buildingList" and
     * BuildingSelectListener2 receives the same list.
     */
    public final void showBuildingPicker(ArrayList<BuildingResponse> buildingData) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle bundle = new Bundle();
        bundle.putSerializable("buildingList", buildingData);
        FragmentLauncher fragmentLauncher = launcher.setPage(
                GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class));
        fragmentLauncher.fragmentManager = getActivity().getSupportFragmentManager();
        fragmentLauncher.arguments = bundle;
        fragmentLauncher.selectListener = new BuildingSelectListener2(this, buildingData);
        fragmentLauncher.build().showPage(1);
    }

    /**
     * 加载单元列表
     */
    public final void loadUnitList(int id) {
        String building = HousePublicInfo.getInstance().getBuilding();
        GetUnitListRequest request = new GetUnitListRequest(getActivity());
        request.setSubEstateId(id);
        request.setBuildingNumber(building);
        loadData(request, GetUnitListResponse.class, new UnitListResponseListener(this));
    }

}
