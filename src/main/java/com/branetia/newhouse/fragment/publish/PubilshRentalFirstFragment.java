/*
 * Drives the first page of publishing a rental listing, where the estate, building, unit and room
 * are chosen or typed. init runs once the views are bound and prefills them from the
 * "rentHouseInfo" argument, switching locked fields from editable inputs to read-only text.
 * onResume fetches the city config, whose listener can call updateBuildingVisibility. The static
 * helpers and accessors let the listener classes toggle views, append "自定义" entries, open the
 * number picker, and read or replace the shared estate, building and unit state. The building
 * number kept in HousePublicInfo feeds the unit list request.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.FragmentLauncher;
import unnamed.RentalUnitSelectListener;
import unnamed.RentalCityConfigListener;
import unnamed.RentalReleaseResponseListener;
import unnamed.RentalUnitListResponseListener;
import unnamed.RentalLetterOnlyFilter;
import unnamed.BuildingSelectListener;
import unnamed.PubilshRentalFirstTitleListener;
import unnamed.RentalBuildingWatcher;
import unnamed.RentalEstateTextWatcher;

/**
 * @describe 租房
 */

@EFragment(2130903152)
public class PubilshRentalFirstFragment extends LFFragment {

    @ViewById(R.id.unit_text)
    public TextView unitText;

    @ViewById(R.id.select_area)
    public Button estateButton;

    @ViewById(R.id.unit_edit)
    public EditText unitEdit;

    @ViewById(R.id.building_number_edit)
    public EditText buildingEdit;

    @ViewById(R.id.room_number)
    public EditText roomEdit;

    @ViewById(R.id.not_unit)
    public CheckBox unitCheck;

    @ViewById(R.id.single_building)
    public CheckBox buildingCheck;

    @ViewById(R.id.villa)
    CheckBox cottageCheck;

    @ViewById(R.id.house_publish_title)
    TopTitleView titleView;

    /**
     * Null until setUnits assigns it; addCustomUnit appends to it and throws NullPointerException
     * before that.
     */
    private ArrayList<UnitResponse> units;

    public EstateSearchResponse.EstateModel estate;

    /**
     * Null unless assigned, directly or through setBuildings; addCustomBuilding appends to it.
     */
    public ArrayList<BuildingResponse> buildings;

    private BuildingData building;

    public String keyword = "";
    private GetUnitListResponse unitList;

    public String buildingName;
    /**
     * Within this class these three flags start at 0 and are only set to 1, by init. buildingMode
     * is set for a locked single-building record, unitMode for a locked record with no unit name,
     * and cottageMode when getCottage() returns 1.
     */
    public int buildingMode;
    public int unitMode;
    public int cottageMode;

    public PublishHouseInfoModel houseInfo;

    @ViewById(R.id.building_layout)
    public LinearLayout estateLayout;

    @ViewById(R.id.unit_layout)
    LinearLayout buildingLayout;

    @ViewById(R.id.building_line)
    View buildingDivider;

    @ViewById(R.id.building_number_text)
    public TextView buildingText;

    @ViewById(R.id.unit_number_layout)
    public LinearLayout unitLayout;

    @ViewById(R.id.room_layout)
    public LinearLayout roomLayout;

    @AfterViews
    void init() {
        // getArguments() must not be null. If it holds no "rentHouseInfo" entry, houseInfo stays
        // null and all prefilling below is skipped.
        houseInfo = (PublishHouseInfoModel) getArguments().getParcelable("rentHouseInfo");

        titleView.setTitleText("发布出租");
        titleView.setTitleOnClikListener(new PubilshRentalFirstTitleListener(this));

        // The editable building field is the default; each houseInfo branch below swaps it for the
        // read-only buildingText.
        buildingEdit.setVisibility(View.VISIBLE);
        buildingText.setVisibility(View.GONE);

        buildingEdit.addTextChangedListener(new RentalBuildingWatcher(this));

        unitEdit.addTextChangedListener(new RentalEstateTextWatcher(this));

        if (houseInfo != null) {
            if (!TextUtils.isEmpty(houseInfo.getEstateName())) {
                estateButton.setText(houseInfo.getEstateName());
                // The sub-estate check is only requested when an estate name is present; the reply
                // goes to RentalReleaseResponseListener.
                checkSubEstate(houseInfo.getSubEstateId());
            }

            int lockStatus = houseInfo.getLockStatus();

            // The first test reads getBuilding() and the second reads getBuildingName(). All three
            // branches show buildingText with the stored name and hide the input, and only the
            // first sets buildingMode. Example: lockStatus 1 with building "独栋" takes the first
            // branch and sets buildingMode to 1, while lockStatus 0 takes the last branch and
            // leaves it at 0.
            if (lockStatus == 1 && "独栋".equals(houseInfo.getBuilding())) {
                buildingText.setVisibility(View.VISIBLE);
                buildingEdit.setVisibility(View.GONE);
                buildingMode = 1;//独栋
                if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                    buildingText.setText(houseInfo.getBuildingName());
                }
            } else if (lockStatus == 1 && !"独栋".equals(houseInfo.getBuildingName())) {
                buildingText.setVisibility(View.VISIBLE);
                buildingEdit.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                    buildingText.setText(houseInfo.getBuildingName());
                }
            } else {
                buildingText.setVisibility(View.VISIBLE);
                buildingEdit.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                    buildingText.setText(houseInfo.getBuildingName());
                }
            }

            // Saved in the HousePublicInfo singleton because loadUnits sends that value as the
            // building number.
            if (houseInfo.getBuilding() != null)
                HousePublicInfo.getInstance().setBuilding(houseInfo.getBuilding());

            // The unit fields are only touched while unitText is visible. Example: lockStatus 1
            // with an empty unit name hides both unit views and sets unitMode to 1. Any other case
            // hides the input and shows the name, if any, in unitText.
            if (unitText.getVisibility() == View.VISIBLE) {
                if (lockStatus == 1 && TextUtils.isEmpty(houseInfo.getUnitName())) {
                    unitText.setVisibility(View.GONE);
                    unitEdit.setVisibility(View.GONE);
                    unitMode = 1;
                } else if (lockStatus == 1 && !TextUtils.isEmpty(houseInfo.getUnitName())) {//单元已锁、有单元号
                    unitText.setVisibility(View.VISIBLE);
                    unitEdit.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(houseInfo.getUnitName())) {
                        unitText.setText(houseInfo.getUnitName());
                    }
                } else {
                    unitText.setVisibility(View.VISIBLE);
                    unitEdit.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(houseInfo.getUnitName())) {
                        unitText.setText(houseInfo.getUnitName());
                    }
                }
            }

            // A cottage value of 1 hides the room row and checks the villa box. Any other value
            // shows the row and prefills the room number when one is stored.
            if (houseInfo.getCottage() == 1) {//独栋
                roomLayout.setVisibility(View.GONE);
                cottageCheck.setChecked(true);
                cottageMode = 1;
            } else {
                roomLayout.setVisibility(View.VISIBLE);
                cottageCheck.setChecked(false);
                if (!TextUtils.isEmpty(houseInfo.getRoom())) {
                    roomEdit.setText(houseInfo.getRoom());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //检查city_config表数据
        CityConfigManager.getCityConfigService(this, new RentalCityConfigListener(this));
    }

    /**
     * Shows the building row and its divider only when cached city config exists with unitType
     * above 0. A null config, or unitType of 0 or less, hides both.
     */
    public static void updateBuildingVisibility(PubilshRentalFirstFragment fragment) {//控制楼栋号的显隐
        CityConfigData data = CityConfigManager.getCityConfigData(fragment.getBackOpActivity());

        if (data != null && data.unitType > 0) {
            fragment.buildingLayout.setVisibility(View.VISIBLE);
            fragment.buildingDivider.setVisibility(View.VISIBLE);
        } else {
            fragment.buildingLayout.setVisibility(View.GONE);
            fragment.buildingDivider.setVisibility(View.GONE);
        }
    }

    /**
     * loadData sends the request for this sub-estate and passes the ReleaseResponse to
     * RentalReleaseResponseListener.
     */
    public final void checkSubEstate(int subEstateId) {
        GetEstateSubIsLookRequest request = new GetEstateSubIsLookRequest(getActivity());
        request.setSubEstateId(subEstateId);
        loadData(request, ReleaseResponse.class, new RentalReleaseResponseListener(this));
    }

    /**
     * Switches the building to read-only text and hides the single-building box. Unchecking it
     * here means a hidden box never stays checked.
     */
    public static void showBuildingText(PubilshRentalFirstFragment fragment) {
        fragment.buildingEdit.setVisibility(View.GONE);
        fragment.buildingText.setVisibility(View.VISIBLE);
        fragment.buildingCheck.setVisibility(View.GONE);
        fragment.buildingCheck.setChecked(false);
    }

    /**
     * Same switch for the unit: read-only text shown, input and not-unit box hidden, box
     * unchecked.
     */
    public static void showUnitText(PubilshRentalFirstFragment fragment) {
        fragment.unitEdit.setVisibility(View.GONE);
        fragment.unitText.setVisibility(View.VISIBLE);
        fragment.unitCheck.setVisibility(View.GONE);
        fragment.unitCheck.setChecked(false);
    }

    /**
     * Appends a placeholder unit named "自定义" to the end of units, after any entries already there.
     */
    public static void addCustomUnit(PubilshRentalFirstFragment fragment) {
        UnitResponse response = new UnitResponse();
        response.setUnitNameStr("自定义");
        fragment.units.add(response);
    }

    public static void addCustomBuilding(PubilshRentalFirstFragment fragment) {
        BuildingResponse response = new BuildingResponse();
        response.setBuildingName("自定义");
        fragment.buildings.add(response);
    }

    /**
     * Opens PublishSearchNumberFragment with the list stored under "buildingList";
     * BuildingSelectListener is built with this fragment and the same list.
     */
    public final void showBuildingPicker(ArrayList<BuildingResponse> lockBuilding) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle data = new Bundle();
        data.putSerializable("buildingList", lockBuilding);
        FragmentLauncher target = launcher.setPage(GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class));
        target.fragmentManager = getActivity().getSupportFragmentManager();
        target.arguments = data;
        target.selectListener = new BuildingSelectListener(this, lockBuilding);
        target.build().showPage(1);
    }

    /**
     * The building number comes from HousePublicInfo, so it must be stored there first, as init
     * does when houseInfo has a building. The unit list reply goes to
     * RentalUnitListResponseListener.
     */
    public final void loadUnits(final int subEstateId) {
        GetUnitListRequest request = new GetUnitListRequest(getActivity());
        request.setSubEstateId(subEstateId);
        request.setBuildingNumber(HousePublicInfo.getInstance().getBuilding());
        loadData(request, GetUnitListResponse.class, new RentalUnitListResponseListener(this));
    }

    /**
     * Static counterpart of showBuildingPicker for units: the list goes under "unitList" and
     * RentalUnitSelectListener is built with it.
     */
    public static void showUnitPicker(PubilshRentalFirstFragment fragment, ArrayList<UnitResponse> lockUnit) {
        FragmentLauncher launcher = new FragmentLauncher();
        Bundle data = new Bundle();
        data.putSerializable("unitList", lockUnit);
        FragmentLauncher target = launcher.setPage(GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class));
        target.fragmentManager = fragment.getActivity().getSupportFragmentManager();
        target.arguments = data;
        target.selectListener = new RentalUnitSelectListener(fragment, lockUnit);
        target.build().showPage(1);
    }

    /**
     * Gives the unit input focus and makes the room input non-focusable, so the room field cannot
     * be focused again until something sets it focusable.
     */
    public static void focusUnitInput(PubilshRentalFirstFragment fragment) {
        fragment.unitEdit.setFocusable(true);
        fragment.unitEdit.setFocusableInTouchMode(true);
        fragment.unitEdit.requestFocus();

        fragment.roomEdit.setFocusable(false);
        fragment.roomEdit.setFocusableInTouchMode(false);
        fragment.roomEdit.clearFocus();
    }

    /**
     * Same focus hand-off as focusUnitInput, for the building input.
     */
    public static void focusBuildingInput(PubilshRentalFirstFragment fragment) {
        fragment.buildingEdit.setFocusable(true);
        fragment.buildingEdit.setFocusableInTouchMode(true);
        fragment.buildingEdit.requestFocus();

        fragment.roomEdit.setFocusable(false);
        fragment.roomEdit.setFocusableInTouchMode(false);
        fragment.roomEdit.clearFocus();
    }

    public static void setBuildingInputFilter(PubilshRentalFirstFragment fragment) {
        RentalLetterOnlyFilter filter = new RentalLetterOnlyFilter(fragment);
        // setFilters replaces the whole filter array, so any filter set earlier on buildingEdit,
        // including one from its layout, is dropped in favour of this one.
        fragment.buildingEdit.setFilters(new InputFilter[]{filter});
    }

    /**
     * Static accessors for the listeners; each setter returns the value it stored.
     */
    public static EstateSearchResponse.EstateModel setEstate(PubilshRentalFirstFragment fragment, EstateSearchResponse.EstateModel estate) {
        fragment.estate = estate;
        return estate;
    }

    public static EstateSearchResponse.EstateModel getEstate(PubilshRentalFirstFragment fragment) {
        return fragment.estate;
    }

    public static String setKeyword(PubilshRentalFirstFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    public static BuildingData setBuilding2(PubilshRentalFirstFragment fragment, BuildingData building) {
        fragment.building = building;
        return building;
    }

    public static BuildingData getBuilding2(PubilshRentalFirstFragment fragment) {
        return fragment.building;
    }

    /**
     * The raw ArrayList is stored into a field typed for BuildingResponse. Callers must pass only
     * BuildingResponse items, or a later typed read fails with ClassCastException.
     */
    public static ArrayList setBuildings(PubilshRentalFirstFragment fragment, ArrayList buildings) {
        fragment.buildings = buildings;
        return buildings;
    }

    public static ArrayList getBuildings(PubilshRentalFirstFragment fragment) {
        return fragment.buildings;
    }

    public static GetUnitListResponse setUnitList(PubilshRentalFirstFragment fragment, GetUnitListResponse unitList) {
        fragment.unitList = unitList;
        return unitList;
    }

    public static GetUnitListResponse getUnitList(PubilshRentalFirstFragment fragment) {
        return fragment.unitList;
    }

    /**
     * The same raw-type rule applies here: only UnitResponse items belong in units.
     */
    public static ArrayList setUnits(PubilshRentalFirstFragment fragment, ArrayList units) {
        fragment.units = units;
        return units;
    }

    public static ArrayList getUnits(PubilshRentalFirstFragment fragment) {
        return fragment.units;
    }
}
