/*
 * First step of the second-hand listing form: picking an estate, a building number, a unit and a
 * room, with check boxes for typed-in and cottage entries. The static accessors and helpers take
 * the fragment as an argument, so listener classes outside it can read and change its fields and
 * views. The generated PubilshSaleFirstFragment_ binds the views and wires those listeners.
 * Building and unit data come back from requests sent through loadData, and the picker dialogs
 * return the chosen item through their select listeners. The int flags start at 0, and the
 * generated subclass sets them to 1 for some republished listings.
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

import unnamed.BuildingInputFilter;
import unnamed.FragmentLauncher;
import unnamed.PubilshSaleFirstBuildingSelectListener;
import unnamed.PubilshSaleFirstCityConfigListener;
import unnamed.PubilshSaleFirstUnitSelectListener;
import unnamed.SubEstateLookErrorListener;
import unnamed.SubEstateLookListener;
import unnamed.UnitListErrorListener;
import unnamed.UnitListListener;

@EFragment(2130903152)
	public class PubilshSaleFirstFragment extends LFFragment{

	@ViewById(2131558837)
	TopTitleView titleView;

	@ViewById(2131558963)
	public TextView unitNameView;

	@ViewById(2131558957)
	public TextView buildingNameView;

	@ViewById(2131558956)
	public EditText buildingEditText;

	@ViewById(2131558960)
	LinearLayout buildingLayout;

	@ViewById(2131558959)
	View buildingDivider;

	@ViewById(2131558955)
	public LinearLayout estateLayout;

	@ViewById(2131558962)
	public EditText unitEditText;

	@ViewById(2131558954)
	public Button estateButton;

	@ViewById(2131558961)
	public LinearLayout unitLayout;

	@ViewById(2131558965)
	public LinearLayout roomLayout;

	@ViewById(2131558966)
	public EditText roomEditText;

	@ViewById(2131558958)
	public CheckBox buildingCheckBox;

	@ViewById(2131558964)
	public CheckBox unitCheckBox;

	@ViewById(2131558967)
	CheckBox cottageCheckBox;

	public String estateName;

	public PublishHouseInfoModel sellHouseInfo;

	private ArrayList<UnitResponse> unitList;

	public ArrayList<BuildingResponse> buildingList;

	public EstateSearchResponse.EstateModel selectedEstate;

	private BuildingData selectedBuildingData;

	private GetUnitListResponse unitListResponse;

	public String unitName;

	/**
	 * Set to 1 when a locked republished listing has no unit name; in that case both unit views
	 * are hidden.
	 */
	public int unitSkipFlag;

	/**
	 * Set to 1 by the generated subclass when the republished listing is a cottage.
	 */
	public int cottageFlag;

	//单栋检验接口信息
	public int singleBuildingFlag;

	/**
	 * Each static setter stores the value on the given fragment and returns that same value, so a
	 * caller can assign and use it in one expression.
	 */
	public static BuildingData setSelectedBuildingData(PubilshSaleFirstFragment fragment, BuildingData data) {
		fragment.selectedBuildingData = data;
		return data;
	}

	public static GetUnitListResponse setUnitListResponse(PubilshSaleFirstFragment fragment,
			GetUnitListResponse response) {
		fragment.unitListResponse = response;
		return response;
	}

	public static EstateSearchResponse.EstateModel setSelectedEstate(PubilshSaleFirstFragment fragment,
			EstateSearchResponse.EstateModel estate) {
		fragment.selectedEstate = estate;
		return estate;
	}

	public static String setUnitName(PubilshSaleFirstFragment fragment, String name) {
		fragment.unitName = name;
		return name;
	}

	public static ArrayList setBuildingList(PubilshSaleFirstFragment fragment, ArrayList list) {
		fragment.buildingList = list;
		return list;
	}

	public static EstateSearchResponse.EstateModel getSelectedEstate(PubilshSaleFirstFragment fragment) {
		return fragment.selectedEstate;
	}

	public static ArrayList setUnitList(PubilshSaleFirstFragment fragment, ArrayList list) {
		fragment.unitList = list;
		return list;
	}

	public static BuildingData getSelectedBuildingData(PubilshSaleFirstFragment fragment) {
		return fragment.selectedBuildingData;
	}

	public static ArrayList getBuildingList(PubilshSaleFirstFragment fragment) {
		return fragment.buildingList;
	}

	public static GetUnitListResponse getUnitListResponse(PubilshSaleFirstFragment fragment) {
		return fragment.unitListResponse;
	}

	public static ArrayList getUnitList(PubilshSaleFirstFragment fragment) {
		return fragment.unitList;
	}

	//获取焦点
	public static void focusBuildingInput(PubilshSaleFirstFragment fragment) {
		// Focusability is turned on before requestFocus, because requestFocus does nothing on a
		// view that cannot take focus. The room field is then made unfocusable so it cannot pull
		// focus back.
		fragment.buildingEditText.setFocusable(true);
		fragment.buildingEditText.setFocusableInTouchMode(true);
		//请求获得焦点
		fragment.buildingEditText.requestFocus();

		fragment.roomEditText.setFocusable(false);
		fragment.roomEditText.setFocusableInTouchMode(false);
		fragment.roomEditText.clearFocus();
	}

	//获取焦点
	public static void focusUnitInput(PubilshSaleFirstFragment fragment) {
		fragment.unitEditText.setFocusable(true);
		fragment.unitEditText.setFocusableInTouchMode(true);
		//请求获得焦点
		fragment.unitEditText.requestFocus();
		fragment.roomEditText.setFocusable(false);
		fragment.roomEditText.setFocusableInTouchMode(false);
		fragment.roomEditText.clearFocus();

	}

	//将当前单元名称数据显示
	public static void switchToUnitNameView(PubilshSaleFirstFragment fragment) {
		// Swaps the typed unit field for the read-only name view. It also unchecks the now hidden
		// check box, which fires its change listener if the box was checked.
		fragment.unitEditText.setVisibility(View.GONE);
		fragment.unitNameView.setVisibility(View.VISIBLE);
		fragment.unitCheckBox.setVisibility(View.GONE);
		fragment.unitCheckBox.setChecked(false);
	}

	//将当前栋号数据显示
	public static void switchToBuildingNameView(PubilshSaleFirstFragment fragment) {
		fragment.buildingEditText.setVisibility(View.GONE);
		fragment.buildingNameView.setVisibility(View.VISIBLE);

		fragment.buildingCheckBox.setVisibility(View.GONE);
		fragment.buildingCheckBox.setChecked(false);

	}

	/**
	 * 在栋号列表末尾添加"自定义"项
	 */
	public static void addCustomBuilding(PubilshSaleFirstFragment fragment) {
		// Appends a placeholder with only the name set. buildingList must already be assigned,
		// since a null list throws here.
		BuildingResponse building = new BuildingResponse();
		building.setBuildingName("自定义");
		fragment.buildingList.add(building);
	}

	/**
	 * 在单元列表末尾添加"自定义"项
	 */
	public static void addCustomUnit(PubilshSaleFirstFragment fragment) {
		UnitResponse unit = new UnitResponse();
		unit.setUnitNameStr("自定义");
		fragment.unitList.add(unit);
	}

	/**
	 * 选择栋号
	 */
	public final void showBuildingPicker(ArrayList<BuildingResponse> buildingList) {

		FragmentLauncher builder = new FragmentLauncher();
		Bundle bundle = new Bundle();
		// The list reaches PublishSearchNumberFragment through its arguments under the
		// "buildingList" key. The select listener gets the same list reference.
		bundle.putSerializable("buildingList", buildingList);
		FragmentLauncher dailog = builder.setPage(
				GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class)
		);
		// getActivity is null once the fragment is detached, so this must run while it is
		// attached.
		dailog.fragmentManager = getActivity().getSupportFragmentManager();
		dailog.arguments = bundle;
		dailog.selectListener = new PubilshSaleFirstBuildingSelectListener(
				this, buildingList);
		dailog.build().showPage(1);
	}


	/**
	 * 选择单元
	 */

	public static void showUnitPicker(PubilshSaleFirstFragment fragment, ArrayList unitList) {

		FragmentLauncher builder = new FragmentLauncher();
		Bundle bundle = new Bundle();
		// Opens the same dialog as showBuildingPicker, with the list under "unitList" and a unit
		// select listener.
		bundle.putSerializable("unitList", unitList);
		FragmentLauncher dailog = builder.setPage(
				GeneratedClassUtils.getInstance(PublishSearchNumberFragment.class)
		);
		dailog.fragmentManager = fragment.getActivity().getSupportFragmentManager();
		dailog.arguments = bundle;
		dailog.selectListener = new PubilshSaleFirstUnitSelectListener(
				fragment, unitList);
		dailog.build().showPage(1);
	}
	//输入栋号过滤器
	public static void setBuildingInputFilter(PubilshSaleFirstFragment fragment) {
		BuildingInputFilter filter = new BuildingInputFilter(fragment);
		// setFilters replaces every filter already on the field, including any length limit set as
		// a filter.
		fragment.buildingEditText.setFilters(new InputFilter[]{filter});
	}

	//获取城市配置
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so the config request repeats each time the
		// fragment returns to the foreground.
		CityConfigManager.getCityConfigService(this,new PubilshSaleFirstCityConfigListener(this));
	}

	//更新栋部分数据隐藏状态
	public static void updateBuildingVisibility(PubilshSaleFirstFragment fragment) {
		CityConfigData cityData = CityConfigManager.getCityConfigData(
				fragment.getBackOpActivity());
		// Example: no cached config, or unitType 0, hides the building row and its divider;
		// unitType 1 or more shows both.
		if (cityData != null && cityData.unitType > 0) {
			fragment.buildingLayout.setVisibility(View.VISIBLE);
			fragment.buildingDivider.setVisibility(View.VISIBLE);
		} else {
			fragment.buildingLayout.setVisibility(View.GONE);
			fragment.buildingDivider.setVisibility(View.GONE);
		}
	}

	//获取单元列表
	public final void loadUnitList(int subEstateId) {
		GetUnitListRequest request = new GetUnitListRequest(getActivity());
		request.setSubEstateId(subEstateId);
		// The building number is read from the HousePublicInfo singleton, not from this fragment's
		// fields, so it must be set there before this request. The generated subclass sets it when
		// republishing a listing that has one.
		request.setBuildingNumber(HousePublicInfo.getInstance().getBuilding());
		// loadData parses the reply as GetUnitListResponse and passes it to UnitListListener; a
		// failure goes to UnitListErrorListener.
		loadData(request,GetUnitListResponse.class,new UnitListListener(this),new UnitListErrorListener(this));

	}

	public final void checkSubEstateLookStatus(int subEstateId) {
		GetEstateSubIsLookRequest request = new GetEstateSubIsLookRequest(getActivity());
		request.setSubEstateId(subEstateId);
		// The reply is parsed as a ReleaseResponse. The generated subclass calls this on view
		// creation whenever the incoming listing has a sub-estate id.
		loadData(request,ReleaseResponse.class,new SubEstateLookListener(this),new SubEstateLookErrorListener(this));
	}

}
