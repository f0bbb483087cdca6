/*
 * Applies a personal summary response to the info fragment. On success with data, it stores the
 * entity on the fragment, sets the membership badge, avatar, greeting, account status and counter
 * bars, may open a one-time guide, and copies the summary into the shared store. A failed response
 * shows its message in a dialog, and success with null data changes nothing. The avatar image is
 * loaded only while the fragment's setting flag is set.
 */
package unnamed;

import android.view.View;
import android.text.TextUtils;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFActivity;
import com.branetia.newhouse.fragment.mine.MyInfoFragment;
import com.branetia.newhouse.model.PersonalSummaryInfEntity;
import com.branetia.newhouse.model.mine.PersonalSummaryInfoResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class MyInfoSummaryListener implements OnReceivedDataListener {
    final MyInfoFragment fragment;

    public MyInfoSummaryListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object result) {
        PersonalSummaryInfoResponse response = (PersonalSummaryInfoResponse) result;
        if (response.succeeded()) {
            if (response.data != null) {
                // The fragment keeps this entity, and the save and store copy below read it back
                // from the fragment.
                this.fragment.personalInfo = response.data;
                PersonalSummaryInfEntity info = this.fragment.personalInfo;
                // Read before any view changes; the flag controls the avatar reload below.
                boolean settingClicked = this.fragment.settingClicked;
                // For isVip 1, vipLevel 1 to 4 each get a badge with a border and any other level
                // gets the plain badge with none. isVip 2 gets the certification badge, and any
                // other value hides it.
                if (info.getIsVip() == 1) {
                    this.fragment.coverAvatarView.setVisibility(View.VISIBLE);
                    if (info.getVipLevel() == 1) {
                        this.fragment.coverAvatarView.setImageResource(R.drawable.team_gold);
                        this.fragment.coverAvatarView.setBorderWidth(2);
                    } else if (info.getVipLevel() == 2) {
                        this.fragment.coverAvatarView.setImageResource(R.drawable.team_diamond);
                        this.fragment.coverAvatarView.setBorderWidth(2);
                    } else if (info.getVipLevel() == 3) {
                        this.fragment.coverAvatarView.setImageResource(R.drawable.team_super);
                        this.fragment.coverAvatarView.setBorderWidth(2);
                    } else if (info.getVipLevel() == 4) {
                        this.fragment.coverAvatarView.setImageResource(R.drawable.team_star);
                        this.fragment.coverAvatarView.setBorderWidth(2);
                    } else {
                        this.fragment.coverAvatarView.setImageResource(R.drawable.team_white);
                        this.fragment.coverAvatarView.setBorderWidth(0);
                    }
                } else if (info.getIsVip() == 2) {
                    this.fragment.coverAvatarView.setVisibility(View.VISIBLE);
                    this.fragment.coverAvatarView.setImageResource(R.drawable.pro_certification);
                    this.fragment.coverAvatarView.setBorderWidth(2);
                } else {
                    this.fragment.coverAvatarView.setVisibility(View.GONE);
                }
                // The avatar is fetched only when a URL exists and the flag is set. The flag is
                // cleared only if the display call does not throw, so a failing call leaves it set
                // for the next load.
                if (info.getHeadUrl() != null && settingClicked) {
                    try {
                        ImageLoader.getInstance().displayImage(info.getHeadUrl(), this.fragment.avatarView, this.fragment.imageOptions);
                        this.fragment.settingClicked = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null user name clears the greeting; statuses 3 and 4 below replace it with the
                // real name.
                if (info.getUserName() != null) {
                    this.fragment.nameView.setText("欢迎您," + info.getUserName());
                } else {
                    this.fragment.nameView.setText("");
                }
                // Status 1 shows the badge and the formatted balance, 2 shows a review notice, and
                // 3 and 4 show the disabled or failed message. Any other status hides the badge
                // and clears the subtitle.
                if (info.getStatus() == 1) {
                    this.fragment.badgeView.setVisibility(View.VISIBLE);
                    this.fragment.subtitleView.setText(StringUtil.formatNumber(info.getBlance()));
                } else if (info.getStatus() == 2) {
                    this.fragment.badgeView.setVisibility(View.GONE);
                    this.fragment.subtitleView.setText("您的帐户正在审核中...");
                } else if (info.getStatus() == 3) {
                    this.fragment.badgeView.setVisibility(View.GONE);
                    this.fragment.nameView.setText("抱歉," + info.getRealName());
                    this.fragment.subtitleView.setText("您的帐户已被禁用!");
                } else if (info.getStatus() == 4) {
                    this.fragment.badgeView.setVisibility(View.GONE);
                    this.fragment.nameView.setText("抱歉," + info.getRealName());
                    this.fragment.subtitleView.setText("您的帐户审核失败!");
                } else {
                    this.fragment.badgeView.setVisibility(View.GONE);
                    this.fragment.subtitleView.setText("");
                }
                // Each counter bar shows its number only when it is positive, so a zero count
                // leaves the bar blank instead of showing 0.
                if (info.getBlance() > 0.0d) {
                    this.fragment.pointsBar.setValueText(StringUtil.formatNumber(info.getBlance()));
                } else {
                    this.fragment.pointsBar.setValueText("");
                }
                if (info.getPublishCount() > 0) {
                    this.fragment.publishBar.setValueText(info.getPublishCount() + "");
                } else {
                    this.fragment.publishBar.setValueText("");
                }
                if (info.getFavoriteCount() > 0) {
                    this.fragment.collectionBar.setValueText(info.getFavoriteCount() + "");
                } else {
                    this.fragment.collectionBar.setValueText("");
                }
                if (info.getHistoryCount() > 0) {
                    this.fragment.forcodeBar.setValueText(info.getHistoryCount() + "");
                } else {
                    this.fragment.forcodeBar.setValueText("");
                }
                // TextUtils.isEmpty treats both null and an empty string as missing, which leaves
                // the phone bar blank.
                if (!TextUtils.isEmpty(info.getPhone())) {
                    this.fragment.phoneBar.setValueText(info.getPhone());
                } else {
                    this.fragment.phoneBar.setValueText("");
                }
                // The cast requires the hosting activity to be an LFActivity; any other host
                // throws ClassCastException.
                PrefsHelper perf = ((LFActivity) this.fragment.getActivity()).getPerf();
                // The guide opens only once, because the preference is turned off right after, so
                // later loads skip it.
                if (perf.getBoolean(R.string.mineshow)) {
                    MyInfoFragment.openGuideActivity(this.fragment);
                    perf.disableBoolean(R.string.mineshow);
                }
                // The summary is first saved through the store's static save with the activity as
                // context, then copied field by field onto the store instance.
                PersonalSummaryStore.getInstance();
                PersonalSummaryStore.save(this.fragment.getActivity(), this.fragment.personalInfo);
                // keep a copy of the summary in the shared store
                PersonalSummaryStore store = PersonalSummaryStore.getInstance();
                PersonalSummaryInfEntity latestInfo = this.fragment.personalInfo;
                // Only the fields listed here are copied onto the instance; any other summary
                // field is not mirrored.
                if (latestInfo != null) {
                    store.blance = latestInfo.getBlance();
                    store.publishCount = latestInfo.getPublishCount();
                    store.favoriteCount = latestInfo.getFavoriteCount();
                    store.historyCount = latestInfo.getHistoryCount();
                    store.bankCode = latestInfo.getBankCode();
                    store.cardUrl = latestInfo.getCardUrl();
                    store.codeUrl = latestInfo.getCodeUrl();
                    store.headUrl = latestInfo.getHeadUrl();
                    store.userName = latestInfo.getUserName();
                    store.realName = latestInfo.getRealName();
                    store.status = latestInfo.getStatus();
                    store.code = latestInfo.getCode();
                    store.money = latestInfo.getMoney();
                    store.bankName = latestInfo.getBankName();
                    store.cityId = latestInfo.getCityId();
                    store.cityName = latestInfo.getCityName();
                    store.phone = latestInfo.getPhone();
                    store.isVip = latestInfo.getIsVip();
                    store.showMarqueeState = latestInfo.getShowMarqueeState();
                }
            }
        } else if (response != null) {
            // A failed response shows the server message in a dialog and leaves every view
            // unchanged.
            this.fragment.showDialog(response.getMessage());
        }
    }
}
