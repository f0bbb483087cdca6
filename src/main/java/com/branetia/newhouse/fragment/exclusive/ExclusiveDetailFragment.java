package com.branetia.newhouse.fragment.exclusive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.common.easemob.manager.HXUserHouseInfoManager;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.fragment.mine.messagecenter.HXMessageCenterActivity;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.MoreOptionsPopupWindow;
import com.branetia.newhouse.widget.TopTitleView;
import com.elvitor.framework.network.PeonyError;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.ExclusiveDetailTitleListener;
import unnamed.ExclusiveResetCallback;
import unnamed.LoginDataHolder;

/**
 * Detail screen for one exclusive listing. It shows a parcelled model at once, then the model
 * again after the detail request returns.
 */
@EFragment(2130903107)
public class ExclusiveDetailFragment extends LFFragment {

    private static final String TAG = ExclusiveDetailFragment.class.getSimpleName();

    @ViewById
    TextView tagText, displayText, tagBadge, commissionText, priceText, priceTypeText, areaText, unitPriceText,
            livingRoomText, bedroomText, wcText, addressText, dateText, viewCountText, informText, contactsText,
            editText, statusText;

    @ViewById
    LinearLayout bottomLayout, actionLayout, infoLayout, contactLayout;

    @ViewById
    public TextView housePoint, unreadLabel;

    @ViewById
    public TopTitleView titleView;

    /**
     * Set through setOffShelvesNotified. When true, onDestroy reports false to the reset callback.
     */
    private boolean offShelvesNotified = false;

    Context context;

    /**
     * Lets the unread badge be forced visible only once per fragment instance, even though
     * showDetail runs for both the argument model and the loaded model.
     */
    private boolean firstUnread = true;

    private MoreOptionsPopupWindow popupWindow;

    /**
     * False after a successful add to favourites, true again after a successful removal.
     */
    private boolean canFavorite = true;

    public GetMessageManagerNumberUtils messageNumberUtils;

    boolean fromEaseChat = false;

    public HouseSellDetailInfoModel houseModel;

    ExclusiveResetCallback selectListener;

    /**
     * Static accessors expose private state to objects created with this fragment, such as the
     * title and data listeners.
     */
    public static HouseSellDetailInfoModel getModel(ExclusiveDetailFragment fragment) {
        return fragment.houseModel;
    }

    public static HouseSellDetailInfoModel setModel(ExclusiveDetailFragment fragment, HouseSellDetailInfoModel model) {
        fragment.houseModel = model;
        return model;
    }

    public static MoreOptionsPopupWindow setPopupWindow(ExclusiveDetailFragment fragment, MoreOptionsPopupWindow window) {
        fragment.popupWindow = window;
        return window;
    }

    public static String getErrorMessage(ExclusiveDetailFragment fragment, PeonyError e) {
        return fragment.getVolleyErrorMessage(e);
    }

    public static void showMessage(ExclusiveDetailFragment fragment, String s) {
        fragment.showToast(s);
    }

    public static boolean setCanFavorite(ExclusiveDetailFragment fragment, boolean canFavorite) {
        fragment.canFavorite = canFavorite;
        return canFavorite;
    }

    public static boolean setOffShelvesNotified(ExclusiveDetailFragment fragment, boolean notified) {
        fragment.offShelvesNotified = notified;
        return notified;
    }

    public static ExclusiveResetCallback getResetCallback(ExclusiveDetailFragment fragment) {
        return fragment.selectListener;
    }

    public static void refreshDetail(ExclusiveDetailFragment fragment, HouseSellDetailInfoModel model) {
        fragment.showDetail(model);
    }

    public static MoreOptionsPopupWindow getPopupWindow(ExclusiveDetailFragment fragment) {
        return fragment.popupWindow;
    }

    public static Context getHostContext(ExclusiveDetailFragment fragment) {
        return fragment.context;
    }

    public static void openMessageCenter(ExclusiveDetailFragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), HXMessageCenterActivity.class));
    }

    /**
     * Needs messageNumberUtils and fromEaseChat set first. It can run more than once, so every
     * branch sets visibility both ways rather than only showing views.
     */
    final void showDetail(HouseSellDetailInfoModel model) {

        // Registered on every call. onDestroyView unregisters it.
        messageNumberUtils.registerBroadcastReceiver(unreadLabel);
        messageNumberUtils.updateUnreadLabel(unreadLabel);

        if (model.getIsMyHouse() == 1) {
            if (messageNumberUtils.getUnreadMsgCountTotal() > 0) {
                // Later calls leave the badge's visibility to messageNumberUtils.
                if (firstUnread) {
                    unreadLabel.setVisibility(View.VISIBLE);
                    firstUnread = false;
                }
            }
            editText.setVisibility(View.VISIBLE);
            titleView.setTitleOnClikListener(new ExclusiveDetailTitleListener(this, model));
            titleView.setRightText("");
            titleView.getRightButton().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2130837769), null, null, null);
            popupWindow = new MoreOptionsPopupWindow(getActivity());
            // Inside this branch both flags are always true.
            popupWindow.setOffShelves(model.getIsMyHouse() == 1, model.getIsMyHouse() == 1);
        } else {
            editText.setVisibility(View.GONE);
            titleView.setTitleOnClikListener(new ExclusiveDetailTitleListener(this, model));
            titleView.setRightText("");
            titleView.getRightButton().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2130837769), null, null, null);
            popupWindow = new MoreOptionsPopupWindow(getActivity());
            popupWindow.notifyFavoriteStateChange(model.getIsFavorite() == 1);
        }

        // An off-shelf listing (flag 1) hides both the action and info layouts. Any other value
        // shows them.
        actionLayout.setVisibility(model.getIsOffShelves() == 1 ? View.GONE : View.VISIBLE);
        infoLayout.setVisibility(model.getIsOffShelves() == 1 ? View.GONE : View.VISIBLE);

        displayText.setText(model.getDisplayStr());
        // The five-years flag wins when both flags are 1, so only one badge text is ever shown.
        if (model.getIsFiveYears() == 1) {
            tagBadge.setVisibility(View.VISIBLE);
            tagBadge.setText("满二");
        } else if (model.getIsOnlyOne() == 1) {
            tagBadge.setVisibility(View.VISIBLE);
            tagBadge.setText("满五唯一");
        } else {
            tagBadge.setVisibility(View.GONE);
        }

        commissionText.setText("总佣平分");

        // The price gets the unit appended, e.g. a price of 350 shows "350万". A null price shows
        // empty text.
        priceText.setText(model.getSellPrice() != null ? model.getSellPrice().toString() + "万" : "");

        // Price types other than 1 and 2 leave whatever text the view already had.
        if (model.getPriceType() == 1) {
            priceTypeText.setText("（到手）");
        } else if (model.getPriceType() == 2) {
            priceTypeText.setText("（各付）");
        }


        // A null area shows "0㎡", because new BigDecimal(0) prints as "0".
        areaText.setText(model.getSpaceArea() != null ? model.getSpaceArea() + "㎡" : new BigDecimal(0) + "㎡");
        unitPriceText.setText(model.getUnitPrice() != null ? model.getUnitPrice() : "");

        // Concatenating with "" passes a String, so setText treats the count as text and not as a
        // resource id.
        livingRoomText.setText("" + model.getLivingRoomSum());
        bedroomText.setText("" + model.getBedroomSum());
        wcText.setText("" + model.getWcSum());

        addressText.setText(model.getAddress());
        // With no publish date, the previous date text is kept.
        if (model.getPublishDate() != null) {
            dateText.setText(new SimpleDateFormat("yyyy-MM-dd").format(model.getPublishDate()));
        }
        viewCountText.setText("" + model.getViewCount());

        informText.setText("" + model.getInformNum());

        housePoint.setText(model.getHousePoint());
        contactsText.setText(model.getContactsName());

        // The contact entry is hidden when the listing's chat user is the logged-in user.
        if (!LoginDataHolder.getCurrent().hxId.equals(model.getToUserName())) {
            if (!fromEaseChat) {
                contactLayout.setVisibility(View.VISIBLE);
            } else {
                // This must run after the icon set earlier in the method, otherwise it would be
                // overwritten. Opened from chat, the right button has no icon and ignores clicks.
                titleView.getRightButton().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                titleView.setRightBtnClickable(false);
                // isMyHouse values other than 0 and 1 leave contactLayout as it was.
                switch (model.getIsMyHouse()) {
                    case 0:
                        contactLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        contactLayout.setVisibility(View.GONE);
                        contactsText.setText("联系房东");
                        break;
                }
            }
        } else {
            contactLayout.setVisibility(View.GONE);
        }

        // Copies a summary into the shared HXUserHouseInfoManager instance.
        HXUserHouseInfoManager.getInstance().setDisplayStr(model.getDisplayStr());
        HXUserHouseInfoManager.getInstance().setAddress(model.getAddress());
        // The price is copied only when both parts exist, e.g. "350万 (unit price)". Otherwise the
        // manager keeps its earlier price.
        if (model.getSellPrice() != null && model.getUnitPrice() != null) {
            HXUserHouseInfoManager.getInstance().setSellPrice(model.getSellPrice().toString() + "万 (" + model.getUnitPrice() + ")");
        }
        HXUserHouseInfoManager.getInstance().setLivingRoomSum(model.getLivingRoomSum());
        HXUserHouseInfoManager.getInstance().setBedroomSum(model.getBedroomSum());
        HXUserHouseInfoManager.getInstance().setWcSum(model.getWcSum());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks can pass. The callback then gets true first and false second.
        if (houseModel.getIsOffShelves() == 1) {
            if (getSelectListener() != null) {
                getSelectListener().onSelected(true);
            }
            if (selectListener != null) {
                selectListener.onReset();
            }
        }
        if (offShelvesNotified) {
            if (getSelectListener() != null) {
                getSelectListener().onSelected(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge after returning from other screens, such as the message center.
        messageNumberUtils.updateUnreadLabel(unreadLabel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageNumberUtils.unregisterBroadcastReceiver();
    }
}
