/*
 * Generated subclass that inflates the form layout, looks up each view by id and attaches the
 * click, check and text listeners. onCreate installs this fragment's OnViewChangedNotifier while
 * the superclass runs. onCreateView keeps the root view so findViewById can search it, and
 * onViewCreated fires the notifier, which calls onViewChanged. onViewChanged then reads the
 * "sellHouseInfo" argument and, for a republish, prefills estate, building, unit and room from it.
 */
package com.branetia.newhouse.fragment.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.BackClickListener;
import unnamed.BuildingCheckListener;
import unnamed.BuildingNameClickListener;
import unnamed.BuildingTextWatcher;
import unnamed.CottageCheckListener;
import unnamed.NextClickListener;
import unnamed.RoomTextWatcher;
import unnamed.SubmitButtonClickListener;
import unnamed.PubilshSaleFirstTitleListener;
import unnamed.UnitCheckListener;
import unnamed.UnitNameClickListener;
import unnamed.UnitTextWatcher;

public final class PubilshSaleFirstFragment_
						extends PubilshSaleFirstFragment
						implements HasViews,
						OnViewChangedListener {

	private View contentView;
	private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Swapping the global notifier around super.onCreate makes listeners registered during
		// creation, this fragment included, attach to this instance's notifier. The previous
		// notifier is restored afterwards so other fragments are unaffected.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View findViewById(int id) {
		// Returns null before onCreateView and after onDestroyView, so view lookups outside that
		// window find nothing.
		return contentView == null ? null:contentView.findViewById(id);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = super.onCreateView(inflater,container,savedInstanceState);
		if (contentView == null) {
			// Inflation happens only when the base class returns no view. attachToRoot false
			// leaves adding the view to the container to the fragment manager.
			contentView = inflater.inflate(2130903152,container,false);
		}
		return contentView;
	}

	@Override
	public final void onDestroyView() {
		// Clearing the root first means the detached hierarchy can no longer be reached through
		// findViewById or kept alive by this field.
		contentView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view,Bundle savedInstanceState) {
		super.onViewCreated(view,savedInstanceState);
		// Runs after super so the view is in place; this is where all view fields get assigned.
		onViewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		buildingLayout = (LinearLayout) hasViews.findViewById(2131558960);
		buildingNameView = (TextView) hasViews.findViewById(2131558957);
		titleView = (TopTitleView) hasViews.findViewById(2131558837);
		roomEditText = (EditText) hasViews.findViewById(2131558966);
		unitEditText = (EditText) hasViews.findViewById(2131558962);
		buildingEditText = (EditText) hasViews.findViewById(2131558956);
		estateButton = (Button) hasViews.findViewById(2131558954);
		unitCheckBox = (CheckBox) hasViews.findViewById(2131558964);
		unitNameView = (TextView) hasViews.findViewById(2131558963);
		estateLayout = (LinearLayout) hasViews.findViewById(2131558955);
		unitLayout = (LinearLayout) hasViews.findViewById(2131558961);
		cottageCheckBox = (CheckBox) hasViews.findViewById(2131558967);
		buildingCheckBox = (CheckBox) hasViews.findViewById(2131558958);
		roomLayout = (LinearLayout) hasViews.findViewById(2131558965);
		buildingDivider = hasViews.findViewById(2131558959);
		// Optional views are null-checked before listeners are attached. The next and back buttons
		// are looked up by id but not stored in fields.
		if(unitNameView != null) {
			unitNameView.setOnClickListener(new UnitNameClickListener(this));
		}
		if(estateButton != null) {
			estateButton.setOnClickListener(new SubmitButtonClickListener(this));
		}
		if(buildingNameView != null) {
			buildingNameView.setOnClickListener(new BuildingNameClickListener(this));
		}
		View view = hasViews.findViewById(2131558968);
		if(view != null) {
			view.setOnClickListener(new NextClickListener(this));
		}
		View view2 = hasViews.findViewById(2131558607);
		if(view2 != null) {
			view2.setOnClickListener(new BackClickListener(this));
		}
		if(buildingCheckBox != null) {
			buildingCheckBox.setOnCheckedChangeListener(new BuildingCheckListener(this));
		}
		if(unitCheckBox != null) {
			unitCheckBox.setOnCheckedChangeListener(new UnitCheckListener(this));
		}
		if(cottageCheckBox != null) {
			cottageCheckBox.setOnCheckedChangeListener(new CottageCheckListener(this));
		}
		TextView textView = (TextView)hasViews.findViewById(2131558966);
		if(textView != null) {
			textView.addTextChangedListener(new RoomTextWatcher(this));
		}
		// getArguments must not be null here. A missing "sellHouseInfo" entry leaves the field
		// null and skips all the prefilling below.
		sellHouseInfo = (PublishHouseInfoModel) getArguments().getParcelable("sellHouseInfo");
		titleView.setTitleText("发布二手房");
		titleView.setTitleOnClikListener(new PubilshSaleFirstTitleListener(this));
		buildingEditText.setVisibility(android.view.View.VISIBLE);
		buildingNameView.setVisibility(android.view.View.GONE);
		if(buildingEditText != null) {
			buildingEditText.addTextChangedListener(new BuildingTextWatcher(this));
		}
		if(unitEditText != null) {
			unitEditText.addTextChangedListener(new UnitTextWatcher(this));
		}
		if(sellHouseInfo != null) {
			if(!TextUtils.isEmpty(sellHouseInfo.getEstateName())) {
				estateButton.setText(sellHouseInfo.getEstateName());
			}
			if(sellHouseInfo.getSubEstateId() != null) {
				checkSubEstateLookStatus(sellHouseInfo.getSubEstateId());
			}
			// Only a republish (getRePublish returns 1) prefills building, unit and room.
			// Otherwise the typed building field stays shown.
			if (sellHouseInfo.getRePublish() == 1) {
				int lockFlag = sellHouseInfo.getLockStatus();

				// All three branches show the building name view and hide the typed field. Only a
				// locked listing whose building name is exactly "单栋" also sets singleBuildingFlag
				// to 1.
				if(lockFlag == 1 && "单栋".equals(sellHouseInfo.getBuildingName())){

					buildingNameView.setVisibility(android.view.View.VISIBLE);
					buildingEditText.setVisibility(android.view.View.GONE);
					singleBuildingFlag = 1;
					if (!TextUtils.isEmpty(sellHouseInfo.getBuildingName())) {
						buildingNameView.setText(sellHouseInfo.getBuildingName());
					}
				} else if(lockFlag == 1 && !"单栋".equals(sellHouseInfo.getBuildingName())){
					buildingNameView.setVisibility(android.view.View.VISIBLE);
					buildingEditText.setVisibility(android.view.View.GONE);
					if (!TextUtils.isEmpty(sellHouseInfo.getBuildingName())) {
						buildingNameView.setText(sellHouseInfo.getBuildingName());
					}
				} else {

					buildingNameView.setVisibility(android.view.View.VISIBLE);
					buildingEditText.setVisibility(android.view.View.GONE);
					if (!TextUtils.isEmpty(sellHouseInfo.getBuildingName())) {
						buildingNameView.setText(sellHouseInfo.getBuildingName());
					}

				}
				if(sellHouseInfo.getBuilding() != null){

					 // Stored in the shared singleton because loadUnitList reads the building
					 // number from there.
					 HousePublicInfo.getInstance().setBuilding(sellHouseInfo.getBuilding());
				}

				//判断单元
				if(unitNameView.isShown()){
					// Example: lockFlag 1 with an empty unit name hides both unit views and sets
					// unitSkipFlag to 1. lockFlag 1 with unit "2" shows "2" in the name view and
					// copies it to unitName.
					if(lockFlag == 1 && TextUtils.isEmpty(sellHouseInfo.getUnitName())) {
						unitNameView.setVisibility(android.view.View.GONE);
						unitEditText.setVisibility(android.view.View.GONE);
						unitSkipFlag = 1;
					}else if(lockFlag == 1 && !TextUtils.isEmpty(sellHouseInfo.getUnitName())){
						unitNameView.setVisibility(android.view.View.VISIBLE);
						unitEditText.setVisibility(android.view.View.GONE);
						if(!TextUtils.isEmpty(sellHouseInfo.getUnitName())){

							unitNameView.setText(sellHouseInfo.getUnitName());
							unitName = unitNameView.getText().toString();
						}
					}else {
						unitNameView.setVisibility(android.view.View.VISIBLE);
						unitEditText.setVisibility(android.view.View.GONE);
						if(!TextUtils.isEmpty(sellHouseInfo.getUnitName())){

							unitNameView.setText(sellHouseInfo.getUnitName());
							unitName = sellHouseInfo.getUnitName();
						}
					}
				}
				// cottageCheckBox already has its listener, so setChecked here also notifies
				// CottageCheckListener whenever the checked state changes.
				if(sellHouseInfo.getCottage() == 1){
					roomLayout.setVisibility(View.GONE);
					cottageCheckBox.setChecked(true);
					cottageFlag = 1;
				}else {
					roomLayout.setVisibility(View.VISIBLE);
					cottageCheckBox.setChecked(false);
					// The room is prefilled only for non-cottage listings, and only when the
					// stored room text is not empty.
					if(!TextUtils.isEmpty(sellHouseInfo.getRoom()))

						roomEditText.setText(sellHouseInfo.getRoom());
				}

			}
		}
	}
}
