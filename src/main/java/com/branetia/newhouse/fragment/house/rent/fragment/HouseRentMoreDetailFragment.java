/*
 * Rental detail screen. initPage runs once the views are bound, fills them from the
 * HouseRentDetailInfoModel passed under the "model" argument, and wires the title back button. It
 * then starts two loads keyed by house id and current user id, one for the full detail and one for
 * call information, each with its own callback holding this fragment. fillDetailViews uses
 * checkState and inVain to decide whether the call row and title right button show. Tapping the
 * call row splits housePhones on commas and opens a BottomSelectFragment listing the numbers.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.fragment.mine.BottomSelectFragment;
import com.branetia.newhouse.model.house.HouseCallResponse;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.request.HouseRentCallRequest;
import com.branetia.newhouse.model.house.request.HouseRentDetailRequest;
import com.branetia.newhouse.model.house.response.HouseRentDetailResponse;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.GeneratedClassUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.BottomSelectCallback;
import unnamed.FragmentLauncher;
import unnamed.CallResponseCallback;
import unnamed.DetailResponseCallback;
import unnamed.TitleBackClickListener;
import unnamed.LoginDataHolder;

@EFragment(R.layout.fragment_house_detail_rent)
public class HouseRentMoreDetailFragment extends LFFragment {
	
	
	private static final String TAG 									= HouseRentMoreDetailFragment.class.getSimpleName();
	
	public HouseRentDetailInfoModel detailInfo;								   // 租房详情信息
	
	public Context context;													   // 上下文
	public FragmentActivity activity;
	
	@ViewById(R.id.top_view) TopTitleView titleView;
	@ViewById(R.id.tv_livingroom) TextView livingRoomText;						   // 客厅数 
	@ViewById(R.id.tv_bedroom) TextView bedroomText; 						       // 室数
	@ViewById(R.id.tv_toilet) TextView toiletText;							   // 卫生间数
	@ViewById(R.id.tv_sqm) TextView areaText;								   // 平方数
	@ViewById(R.id.tv_address_detail) TextView addressText;						   // 地址
	@ViewById(R.id.tv_rent) TextView rentText;								   // 租金
	@ViewById(R.id.ll_call) LinearLayout callLayout;						       // 拨打电话
	
	/**
	 * Comma-separated phone numbers read by onCallClick; null or empty shows a toast instead of
	 * the picker.
	 */
	public String housePhones;
	
	/**
	 * * @Description:初始化 
	 */
	@AfterViews void initPage() {
		context = getActivity(); 
		activity = getActivity();
		// Requires a serializable HouseRentDetailInfoModel under "model"; the views are filled
		// from it before either request is sent.
		detailInfo = (HouseRentDetailInfoModel) getArguments().getSerializable("model");
		
		fillDetailViews(detailInfo);

		titleView.setTitleOnClikListener(new TitleBackClickListener(this));
		
		// 请求房源详情信息
		HouseRentDetailRequest request = new HouseRentDetailRequest(context);
		request.setHouseId(detailInfo.getHouseId());
		// The cast narrows the current user's id to int for the request.
		request.setUserId((int) LoginDataHolder.getCurrent().userId);
		loadData(request, HouseRentDetailResponse.class, new DetailResponseCallback(this));
		
		
		/***
		 * 获取电话融合信息
		 */
		HouseRentCallRequest callRequest = new HouseRentCallRequest(context);
		callRequest.setHouseId(detailInfo.getHouseId());
		callRequest.setUserId((int) LoginDataHolder.getCurrent().userId);
		loadData(callRequest, HouseCallResponse.class, new CallResponseCallback(this));
	}


/**
 * @Description: 填充数据fragment
 *
 * @parameters model
 * @return void
 *
 */
private void fillDetailViews(HouseRentDetailInfoModel model) {
	titleView.setTitleText(model.getDisplayStr());

	// Appending "" turns each count into a string; passing the int straight to setText would be
	// read as a resource id.
	livingRoomText.setText(model.getLivingRoomSum() + "");
	bedroomText.setText(model.getBedroomSum() + "");
	toiletText.setText(model.getWcSum() + "");
	// Example: an area of 89 shows as "89㎡".
	areaText.setText(model.getSpaceArea() + "㎡");

	addressText.setText(model.getAddress());
	rentText.setText(model.getRentPrice() != null ? model.getRentPrice().toString() : "");

	if (rentText != null && model.getRentPrice() != null) {
		rentText.setText(model.getRentPrice());
	}

	// Any checkState other than 1 hides the call row and right button. With checkState 1, inVain 0
	// shows them, inVain 1 hides them, and a null or other inVain leaves their visibility
	// untouched.
	if (model.getCheckState() != 1) {
		titleView.setRightBtnClickable(false);
		titleView.getRightButton().setVisibility(View.GONE);
		callLayout.setVisibility(callLayout.GONE);
	} else if (model.getInVain() != null && model.getInVain() == 0) {
		callLayout.setVisibility(callLayout.VISIBLE);
		titleView.getRightButton().setVisibility(View.VISIBLE);
		titleView.setRightBtnClickable(true);
	} else if (model.getInVain() != null && model.getInVain() == 1) {
		titleView.setRightBtnClickable(false);
		titleView.getRightButton().setVisibility(View.GONE);
		callLayout.setVisibility(callLayout.GONE);
	}
}

@Click(R.id.ll_call)
public void onCallClick() {
	if (housePhones == null) {
		showToast("该房源没有收集房东电话");
		return;
	}
	
	// An empty housePhones splits into a single empty entry, so the isEmpty test is what catches
	// it; "a,b" gives two entries.
	String[] phones = housePhones.split(",");
	
	if (phones.length <= 0 || housePhones.isEmpty()) {
		showToast("该房源没有收集房东电话");
		return;
	}
	
	Bundle bundle = new Bundle();
	ArrayList<String> alist = new ArrayList<String>();
	alist.addAll(Arrays.asList(phones));
	bundle.putStringArrayList("mData", alist);
	
	// The numbers reach BottomSelectFragment as "mData", and BottomSelectCallback also receives
	// the split array.
	FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(BottomSelectFragment.class));
	launcher.arguments = bundle;
	// Needs the fragment to be attached, since getActivity supplies the fragment manager.
	launcher.fragmentManager = getActivity().getSupportFragmentManager();
	launcher.selectListener = new BottomSelectCallback(this, phones);
	launcher.build().showPage(1);
	
}
}
