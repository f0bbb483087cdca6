package com.branetia.newhouse.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.branetia.newhouse.fragment.mine.collections.MyCollectionFragment;
import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseActivity;
import com.branetia.newhouse.fragment.mine.forcode.MyForcodeFragment;
import com.branetia.newhouse.fragment.mine.messagecenter.MessageCenterFragment;
import com.branetia.newhouse.fragment.mine.myinfo.ModifyInfoFragment;
import com.branetia.newhouse.fragment.mine.points.MyPointsFragment;
import com.branetia.newhouse.fragment.mine.publish.MyPublishFragement;
import com.branetia.newhouse.fragment.mine.setting.MySettingFragment;
import com.branetia.newhouse.fragment.webview.WebviewFragment;
import com.branetia.newhouse.main.noviceguide.MineNoviveGuideActivity;
import com.branetia.newhouse.model.PersonalSummaryInfEntity;
import com.branetia.newhouse.model.mine.PersonalSummaryInfoRequest;
import com.branetia.newhouse.model.mine.PersonalSummaryInfoResponse;
import com.branetia.newhouse.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.GeneratedClassUtils;
import com.view.scalpel.widget.infobar.InfoBarView;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.AnalyticsTracker;
import unnamed.FragmentLauncher;
import unnamed.LoginDataHolder;
import unnamed.MyInfoCancelListener;
import unnamed.MyInfoSelectListener;
import unnamed.MyInfoSummaryListener;
import unnamed.NetworkConfig;

/**
 * Profile screen. Each info bar opens a sub-screen from onClick, and the summary reloads whenever
 * the fragment is shown again.
 */
@EFragment(2130903139)
public class MyInfoFragment extends LFFragment implements View.OnClickListener{
	
	@ViewById(R.id.dampview)
	com.branetia.newhouse.widget.pulltozoomview.PullToZoomScrollViewEx zoomScrollView;
	
	public InfoBarView pointsBar;
	InfoBarView memberBar;
	InfoBarView privateHouseBar;
	public InfoBarView publishBar;
	public InfoBarView collectionBar;
	public InfoBarView forcodeBar;
	InfoBarView messageBar;
	public InfoBarView phoneBar;
	RelativeLayout editInfoLayout;
	public CircleImageView coverAvatarView;
	public CircleImageView avatarView;
	public TextView nameView;
	public ImageView badgeView;
	public TextView subtitleView;
	ImageView settingView;
	TextView messageCountView;
	public PersonalSummaryInfEntity personalInfo;
	public boolean settingClicked = false;
	GetMessageManagerNumberUtils messageNumberUtils;
	
	/**
	 * The same placeholder is used for an empty URI and a failed load. Loading starts after a 150
	 * ms delay.
	 */
	public DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(2130837768)// 设置图片Uri为空或是错误的时候显示的图片
	.showImageOnFail(2130837768) // 设置图片加载或解码过程中发生错误显示的图片
	.delayBeforeLoading(150)
	.build();// 创建配置过得DisplayImageOption对象
	
	/**
	 * personalInfo must already be loaded, or this throws NullPointerException. The avatar URL and
	 * VIP flag go in a nested bundle under "info".
	 */
	public static void openGuideActivity(MyInfoFragment target) {
		Intent intent = new Intent(target .getActivity(),MineNoviveGuideActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("ID",2130903075);
		bundle.putString("imgurl",target .personalInfo.getHeadUrl());
		bundle.putInt("isvip",target .personalInfo.getIsVip());
		intent.putExtra("info", bundle);
		target .startActivity(intent);
			 // Build.VERSION.SDK is the API level as a string, so it is parsed before comparing.
			 // The custom transition is applied only on API 6 and up.
			 if(Integer.valueOf(android.os.Build.VERSION.SDK).intValue() > 5)  {
				 target .getActivity().overridePendingTransition(2130968586, 2130968587);  
	      }
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Only becoming visible triggers work: the summary and the unread count are refreshed.
		// Hiding does nothing.
		if(!hidden){
			loadPersonalSummary();
			messageNumberUtils.updateUnreadLabel(messageCountView);
		}
	}

	public final void loadPersonalSummary() {
		PersonalSummaryInfoRequest request = new PersonalSummaryInfoRequest(getActivity());
		// getCurrentUser() is dereferenced directly, so this needs a current user.
		request.setUserId(LoginDataHolder.getCurrent().userId);
		this.loadData(request, PersonalSummaryInfoResponse.class, new MyInfoSummaryListener(this));
	}

	@Override
	public void onClick(View v) {
		// Every branch checks isFastDoubleClick, so a quick second tap does not open the same
		// screen twice.
		if(v.getId() == R.id.changeinfo_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				FragmentLauncher launcher = new FragmentLauncher()
				.setPage(GeneratedClassUtils.getInstance(ModifyInfoFragment.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				// Edit-info gets its own listener; the other sub-screens share selectListener.
				launcher.selectListener = new MyInfoSelectListener(this);
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.mineintergal_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2052");
				Bundle bundle = new Bundle();
				// personalInfo is passed as it stands and is null if the summary has not arrived
				// yet.
				bundle.putSerializable("mPersonalInfEntity", personalInfo);
				FragmentLauncher launcher = new FragmentLauncher()
				.setPage(GeneratedClassUtils.getInstance(MyPointsFragment.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				launcher.arguments = bundle;
				launcher.selectListener = selectListener;
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.minevip_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
			  Bundle bundle = new Bundle();
			  bundle.putString("title","会员");
			  
			  // The root URL is joined with no separator, so it must end with one. For example,
			  // with cityId 2 and userId 15 the query is
			  // "getRuleByCityId.rest?cityId=2&userId=15&type=8". %d needs integer arguments;
			  // anything else throws IllegalFormatConversionException.
			  String url = String.format("%1$sgetRuleByCityId.rest?cityId=%2$d&userId=%3$d&type=%4$d", 
					     NetworkConfig.networkConfig.getRootUrl(),
					     LoginDataHolder.getCurrent().cityId,
					     LoginDataHolder.getCurrent().userId,
							8);
			  
			  System.out.println(url);
			  
			  bundle.putString("url", url);
			  FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(WebviewFragment.class));
			  launcher.arguments = bundle;
			  launcher.fragmentManager = getActivity().getSupportFragmentManager();
			  launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.mineprivatehouse_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				startActivity(new Intent(getActivity(),PrivateHouseActivity.class));
			}
		} else if(v.getId() == R.id.minepublish_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2063");
				FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(MyPublishFragement.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				launcher.selectListener = selectListener;
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.minecollections_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2066");
				FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(MyCollectionFragment.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				launcher.selectListener = selectListener;
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.mineforcode_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2071");
				FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(MyForcodeFragment.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				launcher.selectListener = selectListener;
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.mine_messagecenter_bar){
			if(!CheckDoubleClick.isFastDoubleClick()){
				FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(MessageCenterFragment.class));
				launcher.fragmentManager = getActivity().getSupportFragmentManager();
				launcher.selectListener = selectListener;
				launcher.build().showPage(3);
			}
		} else if(v.getId() == R.id.custom_infobar){
			if(!CheckDoubleClick.isFastDoubleClick()){
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2077");
				// personalInfo must be loaded. ACTION_DIAL only opens the dialer with the number
				// filled in, without placing the call.
				if(personalInfo.getPhone() != null){
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ personalInfo.getPhone()));
					startActivity(intent);
				}
			}
		} else if(v.getId() == R.id.minesetting_rl){
			if(!CheckDoubleClick.isFastDoubleClick()){
				// Set before launching so the flag is already true when settings opens.
				settingClicked = true;
				AnalyticsTracker.onEvent(this.getBackOpActivity(), "C2074");
			    FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(MySettingFragment.class));
			    launcher.fragmentManager = getActivity().getSupportFragmentManager();
			    launcher.selectListener = selectListener;
			    launcher.build().showPage(3);
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the receiver that was registered when the views were bound.
		messageNumberUtils.unregisterBroadcastReceiver();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The unread count is refreshed on every resume, not only when views are bound.
		messageNumberUtils.updateUnreadLabel(messageCountView);
	}
	
	/**
	 * Shared by every sub-screen except edit-info.
	 */
	BaseFragment.SelectListener selectListener = new MyInfoCancelListener(this);
}
