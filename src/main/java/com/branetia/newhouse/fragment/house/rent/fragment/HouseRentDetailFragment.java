/*
 * Shows one rental listing and its review state. bindDetail fills room counts, area, price,
 * address, title and view statistics from a HouseRentDetailInfoModel, and decides whether the
 * action bar and the title's right button are shown. bindCheckState shows the review result panel,
 * and bindContacts fills up to three contact rows. Fields hold the listing, review, publish and
 * call data plus the host context. Public static getters, setters and invoke methods let listener
 * classes read and replace these fields and run the bind methods again. bindDetail reads the
 * checkModel field, so that field must be assigned before it runs.
 */
package com.branetia.newhouse.fragment.house.rent.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.house.HouseCallModel;
import com.branetia.newhouse.model.house.model.HouseCheckModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.release.response.ContactModel;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.RentBaseAdapter;
import unnamed.RentPublishClickListener;

@EFragment(R.layout.fragment_rent_detail)
public class HouseRentDetailFragment extends LFFragment {

    private static final String TAG = HouseRentDetailFragment.class.getSimpleName();

    @ViewById(R.id.topTitleView)
    public TopTitleView titleView;

    public RentBaseAdapter listener;

    Context context;

    FragmentActivity activity;

    // 传递过来的对象
    HouseRentDetailInfoModel argumentModel;

    public HouseRentDetailInfoModel detailInfo;

    private PublishHouseInfoModel publishInfo;


    @ViewById
    public RelativeLayout headerLayout;
    @ViewById(R.id.linearlayout_check_state)
    LinearLayout checkStateLayout;
    @ViewById(R.id.textview_checkstate)
    TextView checkStateText;
    @ViewById(R.id.textview_resultTime)
    TextView resultTimeText;
    @ViewById(R.id.textview_check_fail)
    TextView checkFailText;
    @ViewById(R.id.textview_livingroomsum)
    TextView livingRoomText;
    @ViewById(R.id.textview_bedroomsum)
    TextView bedroomText;
    @ViewById(R.id.textview_wcsum)
    TextView wcText;
    @ViewById(R.id.textview_area)
    TextView areaText;
    @ViewById(R.id.textview_price)
    TextView priceText;
    @ViewById(R.id.textview_address)
    TextView addressText;
    @ViewById(R.id.linear_realtor_layout)
    LinearLayout actionLayout;

    public HouseCallModel callModel;

    HouseCheckModel checkModel;

    // 联系电话模块
    @ViewById
    RelativeLayout contactsLayout;
    @ViewById
    LinearLayout contact1Layout;
    @ViewById
    TextView contact1Text;
    @ViewById
    LinearLayout contact2Layout;
    @ViewById
    TextView contact2Text;
    @ViewById
    LinearLayout contact3Layout;
    @ViewById
    TextView contact3Text;
    private List<HouseRentDetailInfoModel> detailList;

    @ViewById
    RelativeLayout viewInfoLayout;
    @ViewById
    TextView rentDateText;
    @ViewById
    TextView viewCountText;


    @ViewById
    ScrollView scrollView;

    // 重新提交
    @ViewById(R.id.linear_resubmit)
    LinearLayout resubmitLayout;

    @ViewById(R.id.list_more)
    public ListView listView;

    private final int pageLimit = 3;
    @FragmentArg
    public boolean fromPublishFragment;
    public int position;

    /**
     * Reports the selection to the select listener after the fragment's own teardown, and only
     * when selected is true and a listener is registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selected && getSelectListener() != null)
            getSelectListener().onSelected(selected);
    }

    private boolean selected = false;

    /**
     * infoModel must be non-null, because every getter below is called on it without a check.
     */
    final void bindDetail(HouseRentDetailInfoModel infoModel) {
        titleView.setTitleText(infoModel.getDisplayStr());
        // Concatenating with an empty string makes the text a String; an int passed to setText
        // would be taken as a resource id.
        livingRoomText.setText(infoModel.getLivingRoomSum() + "");
        bedroomText.setText(infoModel.getBedroomSum() + "");
        wcText.setText(infoModel.getWcSum() + "");
        // The square-metre unit is appended to the raw area, so an area of 85 shows as "85㎡".
        areaText.setText(infoModel.getSpaceArea() + "㎡");
        addressText.setText(infoModel.getAddress());
        priceText.setText(infoModel.getRentPrice() != null ? infoModel.getRentPrice() : "");
        // A non-null review model means this page shows a review item, so the rent date and view
        // count block is hidden. Otherwise the block is shown, and a null rent date shows blank
        // instead of being passed to DateUtil.
        if (checkModel != null) {
            viewInfoLayout.setVisibility(View.GONE);
        } else {
            viewInfoLayout.setVisibility(View.VISIBLE);
            Date date = infoModel.getRentDate();
            rentDateText.setText(date != null ? DateUtil.displayDateAndTime(date) : "");
            viewCountText.setText(infoModel.getViewCount() + "");
        }

        // Only check state 1 with inVain 0 shows the action layout and makes the right button
        // visible and clickable. Any other state, or state 1 with inVain 1, hides both. State 1
        // with an inVain value other than 0 or 1 matches no branch and leaves the views as they
        // were.
        int checkState = infoModel.getCheckState();
        if (checkState != 1) {
            titleView.setRightBtnClickable(false);
            titleView.getRightButton().setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        } else if (checkState == 1 && infoModel.getInVain() == 0) {
            actionLayout.setVisibility(View.VISIBLE);
            titleView.getRightButton().setVisibility(View.VISIBLE);
            titleView.setRightBtnClickable(true);
        } else if (checkState == 1 && infoModel.getInVain() == 1) {
            titleView.setRightBtnClickable(false);
            titleView.getRightButton().setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
        }
    }


    // 待审核/已审核详情
    final void bindCheckState(HouseCheckModel checkModel) {
        // The reads below go through the checkModel field, so that field must hold the model
        // before this runs; onViewChanged in the subclass assigns it first. State 1 hides the
        // panel, and states 2 and 3 show the state text, the failure text and the result time.
        if (checkModel != null) {
            if (this.checkModel.getCheckState() == 1) {
                checkStateLayout.setVisibility(View.GONE);
            } else if (this.checkModel.getCheckState() == 3 || this.checkModel.getCheckState() == 2) {
                checkStateLayout.setVisibility(View.VISIBLE);
                checkStateText.setText(this.checkModel.getCheckStateStr());
                // When the failure text equals the literal 待审核, the result time is left blank
                // instead of being formatted.
                resultTimeText.setText(this.checkModel.getCheckFaild().equals("待审核") ? "" :
                        DateUtil.displayDateAndTime(this.checkModel.getResultTime()));
                checkFailText.setText(this.checkModel.getCheckFaild());
            }
            // Only state 3 shows the resubmit row and attaches a RentPublishClickListener; other
            // states leave that row's visibility unchanged.
            if (this.checkModel.getCheckState() == 3) {
                resubmitLayout.setVisibility(View.VISIBLE);
                resubmitLayout.setOnClickListener(new RentPublishClickListener(this, (byte) 0));
            }
        }
    }


    /**
     * A null list leaves the whole contacts block untouched, while an empty list shows the block
     * with all three rows hidden. Row n is shown when the list has at least n entries, with name
     * and mobile joined without a separator, and entries past the third are ignored. For example,
     * two contacts show rows 1 and 2 and hide row 3.
     */
    public static void bindContacts(HouseRentDetailFragment f, List<ContactModel> contactModels) {
        if (contactModels != null) {
            f.contactsLayout.setVisibility(View.VISIBLE);
            if (contactModels.size() > 0) {
                f.contact1Layout.setVisibility(View.VISIBLE);
                f.contact1Text.setText(contactModels.get(0).getHostName() + contactModels.get(0).getHostMobile());
            } else {
                f.contact1Layout.setVisibility(View.GONE);
            }

            if (contactModels.size() > 1) {
                f.contact2Layout.setVisibility(View.VISIBLE);
                f.contact2Text.setText(contactModels.get(1).getHostName() + contactModels.get(1).getHostMobile());
            } else {
                f.contact2Layout.setVisibility(View.GONE);
            }

            if (contactModels.size() > 2) {
                f.contact3Layout.setVisibility(View.VISIBLE);
                f.contact3Text.setText(contactModels.get(2).getHostName() + contactModels.get(2).getHostMobile());
            } else {
                f.contact3Layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessors let listener classes in other packages reach these fields and methods.
     */
    public static HouseRentDetailInfoModel getDetailInfo(HouseRentDetailFragment f) {
        return f.detailInfo;
    }

    /**
     * Each setter assigns the field and returns the assigned value.
     */
    public static HouseRentDetailInfoModel setDetailInfo(HouseRentDetailFragment f, HouseRentDetailInfoModel detailInfo) {
        return f.detailInfo = detailInfo;
    }

    public static List getDetailList(HouseRentDetailFragment f) {
        return f.detailList;
    }

    public static List setDetailList(HouseRentDetailFragment f, List detailList) {
        return f.detailList = detailList;
    }

    public static HouseCallModel setCallModel(HouseRentDetailFragment f, HouseCallModel callModel) {
        return f.callModel = callModel;
    }

    public static HouseCheckModel setCheckModel(HouseRentDetailFragment f, HouseCheckModel checkModel) {
        return f.checkModel = checkModel;
    }

    public static PublishHouseInfoModel getPublishInfo(HouseRentDetailFragment f) {
        return f.publishInfo;
    }

    public static PublishHouseInfoModel setPublishInfo(HouseRentDetailFragment f, PublishHouseInfoModel publishInfo) {
        return f.publishInfo = publishInfo;
    }

    public static RentBaseAdapter getListener(HouseRentDetailFragment f) {
        return f.listener;
    }

    public static RentBaseAdapter setListener(HouseRentDetailFragment f, RentBaseAdapter listener) {
        return f.listener = listener;
    }

    public static int getPosition(HouseRentDetailFragment f) {
        return f.position;
    }

    public static int setPosition(HouseRentDetailFragment f, int position) {
        return f.position = position;
    }

    /**
     * Both return the value the subclass stores from getActivity in onViewChanged, so they are
     * null until the views are bound.
     */
    public static Context getAppContext(HouseRentDetailFragment f) {
        return f.context;
    }

    public static FragmentActivity getHostActivity(HouseRentDetailFragment f) {
        return f.activity;
    }

    /**
     * Lets listeners re-render after they replace data; bindDetail still reads the checkModel
     * field to decide on the view-info block.
     */
    public static void invokeBindDetail(HouseRentDetailFragment f, HouseRentDetailInfoModel infoModel) {
        f.bindDetail(infoModel);
    }

    public static void invokeBindCheckState(HouseRentDetailFragment f, HouseCheckModel checkModel) {
        f.bindCheckState(checkModel);
    }
}
