/*
 * Binds views and listeners for PublishSaleFirstFragment and fills the form from the
 * "sellHouseInfo" argument. onCreate installs this class's OnViewChangedNotifier around
 * super.onCreate, so that this fragment is registered as its listener. onCreateView keeps the root
 * view that findViewById searches. onViewCreated then fires the notifier, which calls
 * onViewChanged. onViewChanged assigns the fields, attaches listeners, resets the shared
 * HousePublicInfo, prefills a republished listing and finally requests the city configuration.
 * After onDestroyView the root is dropped and findViewById returns null.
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

import com.branetia.newhouse.R;
import com.branetia.newhouse.model.city.CityConfigManager;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.widget.TopTitleView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.SaleFirstTitleListener;
import unnamed.BuildingNameWatcher;
import unnamed.InputTextWatcher;
import unnamed.CityConfigListener;
import unnamed.SubmitClickListener;
import unnamed.NextStepClickListener2;
import unnamed.EstateSearchClickListener;
import unnamed.BuildingListClickListener2;
import unnamed.ProblemFeedbackClickListener;
import unnamed.NoRoomNumberCheckListener;
import unnamed.SingleBuildingCheckListener2;
import unnamed.PublishSaleFirstCheckListener;
import unnamed.PublishSaleFirstTextWatcher;

public final class PublishSaleFirstFragment_
        extends PublishSaleFirstFragment
        implements HasViews, OnViewChangedListener
{


    /**
     * Set in onCreateView and cleared in onDestroyView; findViewById returns null outside that
     * window.
     */
    private View rootView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced. Registration must happen after the
        // swap so that it lands on this class's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so later registrations do not go to this fragment's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View findViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only when the superclass returned no view. attachToRoot is false
        // because the fragment manager adds the view to the container itself.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_publish_sale_first, container, false);
        }
        return rootView_;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView, so view lookups made during teardown return null.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view hierarchy exists; this call triggers onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each lookup can return null. The listener setup below checks for null, but the prefill
        // code later dereferences these fields directly, so the layout must contain every one of
        // these ids.
        estateNameButton = ((Button) hasViews.findViewById(R.id.estate_name_btn));
        roomLayout = ((LinearLayout) hasViews.findViewById(R.id.room_layout));
        estateLayout = ((LinearLayout) hasViews.findViewById(R.id.estate_name_layout));
        buildingCheckBox = ((CheckBox) hasViews.findViewById(R.id.building_check));
        buildingEditText = ((EditText) hasViews.findViewById(R.id.building_input));
        buildingLayout = ((LinearLayout) hasViews.findViewById(R.id.building_layout));
        unitNameText = ((TextView) hasViews.findViewById(R.id.unit_text));
        unitLayout = ((LinearLayout) hasViews.findViewById(R.id.unit_layout));
        buildingDivider = hasViews.findViewById(R.id.building_divide);
        titleView = ((TopTitleView) hasViews.findViewById(R.id.top_title_view));
        unitEditText = ((EditText) hasViews.findViewById(R.id.unit_input));
        unitCheckBox = ((CheckBox) hasViews.findViewById(R.id.unit_check));
        roomEditText = ((EditText) hasViews.findViewById(R.id.room_input));
        buildingNameText = ((TextView) hasViews.findViewById(R.id.building_text));
        cottageCheckBox = ((CheckBox) hasViews.findViewById(R.id.checkbox_no_room));
        {
            // The submit button is not kept in a field; it only receives a listener.
            View view = hasViews.findViewById(R.id.building_submit_button);
            if (view != null) {
                view.setOnClickListener(new SubmitClickListener(this));
            }
        }
        if (unitNameText != null) {
            unitNameText.setOnClickListener(new NextStepClickListener2(this));
        }
        if (estateNameButton != null) {
            estateNameButton.setOnClickListener(new EstateSearchClickListener(this));
        }
        if (buildingNameText != null) {
            buildingNameText.setOnClickListener(new BuildingListClickListener2(this));
        }
        {
            View view = hasViews.findViewById(R.id.submit_feed_submit);
            if (view != null) {
                view.setOnClickListener(new ProblemFeedbackClickListener(this));
            }
        }
        //  房间号选择为cottage
        if (cottageCheckBox != null) {
            cottageCheckBox.setOnCheckedChangeListener(new NoRoomNumberCheckListener(this));
        }
        //  单栋选择
        if (buildingCheckBox != null) {
            buildingCheckBox.setOnCheckedChangeListener(new SingleBuildingCheckListener2(this));
        }
        if (unitCheckBox != null) {
            unitCheckBox.setOnCheckedChangeListener(new PublishSaleFirstCheckListener(this));
        }
        // This is the same room_input view as roomEditText, looked up again as a TextView to
        // attach the watcher.
        TextView roomTextView = (TextView) hasViews.findViewById(R.id.room_input);
        if (roomTextView != null) {
            roomTextView.addTextChangedListener(new PublishSaleFirstTextWatcher(this));
        }

        // getArguments() must be non-null; a missing key leaves houseInfo null, and the prefill
        // below is then skipped.
        houseInfo = (PublishHouseInfoModel) getArguments().getParcelable("sellHouseInfo");

        // Clears the shared building state each time the view is created, before any prefill
        // writes to it.
        HousePublicInfo.getInstance().init();

        // Starts the building row in free-text mode; a republish switches it to the text view.
        buildingEditText.setVisibility(View.VISIBLE);
        buildingNameText.setVisibility(View.GONE);

        // 初始化title view
        titleView.setTitleText("发布二手房");
        titleView.setTitleOnClikListener(new SaleFirstTitleListener(this));

        // 添加输入框监听器
        buildingEditText.addTextChangedListener(new BuildingNameWatcher(this));
        unitEditText.addTextChangedListener(new InputTextWatcher(this));

        if (houseInfo != null) {
            if (!TextUtils.isEmpty(houseInfo.getEstateName())) {
                estateNameButton.setText(houseInfo.getEstateName());
            }
            if (houseInfo.getSubEstateId() != null) {
                // The sub-estate id is boxed; it is unboxed only after the null check.
                loadEstateSubLook(houseInfo.getSubEstateId().intValue());
            }

            //  判断是否重新发布
            if (houseInfo.getRePublish().intValue() != 0 && houseInfo.getRePublish().intValue() == 1) {
                // Every branch shows the building name in the text view. Only lock status 1 with
                // the name "单栋" also sets singleBuildingFlag to 1; for example, status 1 with the
                // name "3栋" leaves the flag at 0.
                int viewStatus = houseInfo.getLockStatus();
                if (viewStatus == 1 && "单栋".equals(houseInfo.getBuildingName())) {
                    buildingNameText.setVisibility(View.VISIBLE);
                    buildingEditText.setVisibility(View.GONE);
                    singleBuildingFlag = 1;
                    if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                        buildingNameText.setText(houseInfo.getBuildingName());
                    }
                } else if (viewStatus == 1 && !"单栋".equals(houseInfo.getBuildingName())) {
                    buildingNameText.setVisibility(View.VISIBLE);
                    buildingEditText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                        buildingNameText.setText(houseInfo.getBuildingName());
                    }
                } else {
                    buildingNameText.setVisibility(View.VISIBLE);
                    buildingEditText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(houseInfo.getBuildingName())) {
                        buildingNameText.setText(houseInfo.getBuildingName());
                    }
                }
                // Copies the building number into HousePublicInfo for later unit-list requests. A
                // null number is stored as "".
                if (houseInfo.getBuilding() != null) {
                    HousePublicInfo.getInstance().setBuilding(houseInfo.getBuilding());
                } else {
                    HousePublicInfo.getInstance().init();
                    HousePublicInfo.getInstance().setBuilding("");
                }
                // The unit prefill runs only if unitNameText itself is visible here;
                // otherwise it is skipped.
                if (unitNameText.getVisibility() == View.VISIBLE) {
                    //  判断单元的显示
                    if (viewStatus == 1 && TextUtils.isEmpty(houseInfo.getUnitName())) {
                        // With lock status 1 and no unit name, both unit views are hidden and
                        // unitEmptyFlag becomes 1.
                        unitNameText.setVisibility(View.GONE);
                        unitEditText.setVisibility(View.GONE);
                        unitEmptyFlag = 1;
                    } else if (viewStatus == 1 && !TextUtils.isEmpty(houseInfo.getUnitName())) {
                        unitNameText.setVisibility(View.VISIBLE);
                        unitEditText.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(houseInfo.getUnitName())) {
                            unitNameText.setText(houseInfo.getUnitName());
                            // Reading the text back from the view gives the same string that was
                            // just set.
                            selectedUnitName = unitNameText.getText().toString();
                        }
                    } else {
                        unitNameText.setVisibility(View.VISIBLE);
                        unitEditText.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(houseInfo.getUnitName())) {
                            unitNameText.setText(houseInfo.getUnitName());
                            selectedUnitName = houseInfo.getUnitName();
                        }
                    }
                }
                // getCottage() must be non-null. Because the cottage listener is attached above,
                // setChecked(true) also runs NoRoomNumberCheckListener.
                if (houseInfo.getCottage().intValue() == 1) {
                    roomLayout.setVisibility(View.GONE);
                    cottageCheckBox.setChecked(true);
                    cottageFlag = 1;
                } else {
                    roomLayout.setVisibility(View.VISIBLE);
                    // Starting from an unchecked box, this does not change its state, so the
                    // listener does not fire.
                    cottageCheckBox.setChecked(false);
                    if (!TextUtils.isEmpty(houseInfo.getRoom())) {
                        // Setting the room text runs PublishSaleFirstTextWatcher, which was
                        // attached to the same view above.
                        roomEditText.setText(houseInfo.getRoom());
                    }
                }
            }
        }

        // 加载城市配置
        CityConfigManager.getCityConfigService(this, new CityConfigListener(this));
    }

}
