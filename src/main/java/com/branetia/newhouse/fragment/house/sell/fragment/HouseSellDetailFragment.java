/*
 * Shows one house for sale: room counts, area, price, badges, address, listing time, view count,
 * review state and up to three contacts. bindDetailInfo fills the main fields and decides, from
 * the check state and in-vain flag, whether the title's right button and the options row appear.
 * bindCheckInfo shows the review result, and bindContacts fills the contact rows. Static accessors
 * let listener classes outside this type read and write its fields, so they share detailInfo,
 * checkModel, position, the adapter and the detail list with it. When the fragment is destroyed, a
 * favorite change recorded through setFavoriteFlag is reported to the select listener.
 */
package com.branetia.newhouse.fragment.house.sell.fragment;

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
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.model.release.response.ContactModel;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModel;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.util.DateUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.HouseSellListAdapter;
import unnamed.SellPublishClickListener;

@EFragment(R.layout.fragment_house_sell_detail)
public class HouseSellDetailFragment extends LFFragment {
    private static final String TAG = HouseSellDetailFragment.class.getSimpleName();
    private final int priority = 3;

    /**
     * Set from the "keyArgumentFromPublishfragment" argument when that key is present, and false
     * otherwise.
     */
    @FragmentArg
    public boolean fromPublish;

    @ViewById(R.id.titleView)
    public TopTitleView titleView;
    @ViewById(R.id.rootLayout)
    public RelativeLayout rootLayout;

    @ViewById
    ScrollView scrollView;

    @ViewById
    TextView subtitleText;
    @ViewById
    TextView secondaryText;
    @ViewById
    TextView sellTimeText;
    @ViewById
    TextView viewCountText;

    @ViewById(R.id.checkStatusLayout)
    LinearLayout checkStatusLayout;
    @ViewById(R.id.checkLayout)
    LinearLayout checkLayout;
    @ViewById(R.id.checkStateText)
    TextView checkStateText;
    @ViewById(R.id.checkTimeText)
    TextView checkTimeText;
    @ViewById(R.id.checkFailText)
    TextView checkFailText;
    @ViewById
    RelativeLayout timeInfoLayout;

    @ViewById(R.id.bedroomText)
    TextView bedroomText;
    @ViewById(R.id.livingRoomText)
    TextView livingRoomText;
    @ViewById(R.id.bathroomText)
    TextView bathroomText;
    @ViewById(R.id.spaceAreaText)
    TextView spaceAreaText;
    @ViewById(R.id.addressText)
    TextView addressText;
    @ViewById(R.id.priceText)
    TextView priceText;
    @ViewById(R.id.unitPriceText)
    TextView unitPriceText;
    @ViewById(R.id.fiveYearsBadge)
    TextView fiveYearsBadge;
    @ViewById(R.id.onlyOneBadge)
    TextView onlyOneBadge;

    @ViewById(R.id.optionsLayout)
    LinearLayout optionsLayout;

    @ViewById
    RelativeLayout contactsContainer;
    @ViewById(R.id.contactListView)
    public ListView contactListView;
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

    public HouseSellListAdapter listAdapter;
    public HouseSellDetailInfoModel detailInfo;
    public HouseCallModel callModel;
    public int position;
    /**
     * Review record for the house. When it is non-null, bindDetailInfo hides the listing-time
     * block, so it must be assigned before that call.
     */
    HouseCheckModel checkModel;
    Context context;
    /**
     * Stored activity returned by getActivity2, separate from Fragment.getActivity().
     */
    FragmentActivity activity;
    private List<HouseSellDetailInfoModel> detailList;
    /**
     * Popup whose favorite state bindDetailInfo updates. It must exist before bindDetailInfo runs,
     * or that call throws NullPointerException.
     */
    MoreOptionsPopupWindow moreOptions;
    private PublishHouseInfoModel publishInfo;
    /**
     * Becomes true once setFavoriteFlag records a change; onDestroy reports it.
     */
    private boolean favoriteFlag = false;

    final void bindDetailInfo(HouseSellDetailInfoModel detailInfo) {
        titleView.setTitleText(detailInfo.getDisplayStr());
        // Counts are appended to an empty string because TextView.setText(int) would treat the int
        // as a resource id.
        livingRoomText.setText(detailInfo.getLivingRoomSum() + "");
        bedroomText.setText(detailInfo.getBedroomSum() + "");
        bathroomText.setText(detailInfo.getWcSum() + "");
        // A null area shows "0㎡"; an area of 89.5 shows "89.5㎡".
        spaceAreaText.setText(detailInfo.getSpaceArea() != null ? detailInfo.getSpaceArea() + "㎡" : new BigDecimal(0) + "㎡");
        addressText.setText(detailInfo.getAddress());
        // A null price or null unit price shows empty text.
        priceText.setText(detailInfo.getSellPrice() != null ? detailInfo.getSellPrice().toString() : "");
        unitPriceText.setText(detailInfo.getUnitPrice() != null ? detailInfo.getUnitPrice() : "");
        // Each badge is shown only when its flag is exactly 1.
        fiveYearsBadge.setVisibility(detailInfo.getIsFiveYears() == 1 ? View.VISIBLE : View.GONE);
        onlyOneBadge.setVisibility(detailInfo.getIsOnlyOne() == 1 ? View.VISIBLE : View.GONE);

        // Listing time and view count are shown only when no review record is attached.
        if (checkModel != null) {
            this.timeInfoLayout.setVisibility(View.GONE);
        } else {
            this.timeInfoLayout.setVisibility(View.VISIBLE);
            Date sellTime = detailInfo.getSellTime();
            sellTimeText.setText(sellTime != null ? DateUtil.displayDateAndTime(sellTime) : "");
            viewCountText.setText(detailInfo.getViewCount() + "");
        }

        // Any check state other than 1 hides the right button and the options. With state 1,
        // inVain 0 shows them and inVain 1 hides them; any other inVain value leaves their
        // visibility as it was.
        if (detailInfo.getCheckState() != 1) {
            titleView.setRightBtnClickable(false);
            titleView.getRightButton().setVisibility(View.GONE);
            optionsLayout.setVisibility(View.GONE);
        } else{
            if (detailInfo.getInVain() == 0) {
                optionsLayout.setVisibility(View.VISIBLE);

                titleView.getRightButton().setVisibility(View.VISIBLE);
                titleView.setRightBtnClickable(true);
            } else if (detailInfo.getInVain() == 1) {
                titleView.setRightBtnClickable(false);
                titleView.getRightButton().setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
            }
        }
        // Favorite is true only when isFavorite equals 1.
        moreOptions.notifyFavoriteStateChange((detailInfo.getIsFavorite() == 1));
    }

    final void bindCheckInfo(HouseCheckModel checkModel) {
        // The argument only decides whether anything runs; the values come from the field. Callers
        // such as applyCheckModel therefore need setCheckModel first for the two to agree.
        if (checkModel != null) {
            // 以下读取的是字段中保存的审核信息
            if (this.checkModel.getCheckState() == 1) {
                // State 1 hides the review box, and states 2 and 3 show it with the state text,
                // time and reason. Any other state leaves the box unchanged.
                checkLayout.setVisibility(View.GONE);
            } else if (this.checkModel.getCheckState() == 3 || this.checkModel.getCheckState() == 2) {
                checkLayout.setVisibility(View.VISIBLE);
                checkStateText.setText(this.checkModel.getCheckStateStr());
                // When the reason text equals the fixed marker string, the time stays blank;
                // otherwise the result time is formatted. getCheckFaild must be non-null, because
                // equals is called on it.
                checkTimeText.setText(this.checkModel.getCheckFaild().equals("待审核") ? "" : DateUtil.displayDateAndTime(this.checkModel.getResultTime()));
                checkFailText.setText(this.checkModel.getCheckFaild());
            }
            // The status bar and its click listener appear only for state 3 with a failure type
            // other than 71; every other case hides the bar.
            if (this.checkModel.getCheckState() == 3 && this.checkModel.getCheckFaildType() != 71) {
                checkStatusLayout.setVisibility(View.VISIBLE);
                checkStatusLayout.setOnClickListener(new SellPublishClickListener(this, (byte) 0));
            } else {
                checkStatusLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A change is reported only when one was recorded and a listener exists, and the value
        // passed is always true.
        if (favoriteFlag && getSelectListener() != null) {
            getSelectListener().onSelected(favoriteFlag);
        }
    }
    
    /**
     * A null list leaves every contact view untouched. Otherwise the container is shown, and row N
     * appears only when the list has at least N entries. For example, two contacts show rows 1 and
     * 2 and hide row 3; entries past the third are ignored.
     */
    public static void bindContacts(HouseSellDetailFragment self, List<ContactModel> contacts) {
        if (contacts != null) {
            self.contactsContainer.setVisibility(View.VISIBLE);
            if (contacts.size() > 0) {
                self.contact1Layout.setVisibility(View.VISIBLE);
                // Name and mobile are joined with no separator.
                self.contact1Text.setText(contacts.get(0).getHostName() + contacts.get(0).getHostMobile());
            } else {
                self.contact1Layout.setVisibility(View.GONE);
            }

            if (contacts.size() > 1) {
                self.contact2Layout.setVisibility(View.VISIBLE);
                self.contact2Text.setText(contacts.get(1).getHostName() + contacts.get(1).getHostMobile());
            } else {
                self.contact2Layout.setVisibility(View.GONE);
            }

            if (contacts.size() > 2) {
                self.contact3Layout.setVisibility(View.VISIBLE);
                self.contact3Text.setText(contacts.get(2).getHostName() + contacts.get(2).getHostMobile());
            } else{
                self.contact3Layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The static getters and setters below give classes outside this type access to its fields;
     * each setter returns the value it stored.
     */
    public static MoreOptionsPopupWindow getMoreOptions(HouseSellDetailFragment self) {
        return self.moreOptions;
    }

    public static HouseSellListAdapter setListAdapter(HouseSellDetailFragment self, HouseSellListAdapter listAdapter) {
        return self.listAdapter = listAdapter;
    }

    public static List setDetailList(HouseSellDetailFragment self, List detailList) {
        return self.detailList = detailList;
    }

    public static void showToastMessage(HouseSellDetailFragment self, String message) {
        self.showToast(message);
    }

    public static boolean setFavoriteFlag(HouseSellDetailFragment self, boolean favoriteFlag) {
        return self.favoriteFlag = favoriteFlag;
    }

    public static HouseSellDetailInfoModel getDetailInfo(HouseSellDetailFragment self) {
        return self.detailInfo;
    }

    /**
     * bindCheckInfo reads the checkModel field, so this argument only decides whether anything is
     * drawn.
     */
    public static void applyCheckModel(HouseSellDetailFragment self, HouseCheckModel checkModel) {
        self.bindCheckInfo(checkModel);
    }

    /**
     * Needs the views and moreOptions to be set up, since bindDetailInfo touches all of them.
     */
    public static void applyDetailInfo(HouseSellDetailFragment self, HouseSellDetailInfoModel detailInfo) {
        self.bindDetailInfo(detailInfo);
    }

    public static List getDetailList(HouseSellDetailFragment self) {
        return self.detailList;
    }

    /**
     * Returns the stored context field, not a fresh lookup from the fragment.
     */
    public static Context getContext(HouseSellDetailFragment self) {
        return self.context;
    }

    public static int getPosition(HouseSellDetailFragment self) {
        return self.position;
    }

    public static HouseSellListAdapter getListAdapter(HouseSellDetailFragment self) {
        return self.listAdapter;
    }

    public static PublishHouseInfoModel getPublishInfo(HouseSellDetailFragment self) {
        return self.publishInfo;
    }

    /**
     * Returns the stored activity field, not Fragment.getActivity().
     */
    public static FragmentActivity getActivity2(HouseSellDetailFragment self) {
        return self.activity;
    }

    public static int setPosition(HouseSellDetailFragment self, int position) {
        return self.position = position;
    }

    public static HouseCallModel setCallModel(HouseSellDetailFragment self, HouseCallModel callModel) {
        return self.callModel = callModel;
    }

    public static HouseCheckModel setCheckModel(HouseSellDetailFragment self, HouseCheckModel checkModel) {
        return self.checkModel = checkModel;
    }

    public static HouseSellDetailInfoModel setDetailInfo(HouseSellDetailFragment self, HouseSellDetailInfoModel detailInfo) {
        return self.detailInfo = detailInfo;
    }

    public static PublishHouseInfoModel setPublishInfo(HouseSellDetailFragment self, PublishHouseInfoModel publishInfo) {
        return self.publishInfo = publishInfo;
    }

    public static void doNothing() {}
}
