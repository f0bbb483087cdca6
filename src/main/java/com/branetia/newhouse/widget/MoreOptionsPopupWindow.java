package com.branetia.newhouse.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;
import com.elvitor.framework.util.ToastUtil;

/**
 * Drop-down menu with message, favorite and report items. The unread-count badge is kept up to
 * date through numberUtils.
 */
public class MoreOptionsPopupWindow extends PopupWindow  {
	
	private View conentView;
	popItemClickListener popItemClickListener;
	private TextView tvFavorite;
	private TextView tvReport;
	private TextView tvMessage;
	TextView tvCountNum;
	private RelativeLayout mMessageLayout;
	Context context;
	private GetMessageManagerNumberUtils numberUtils;

	
	private boolean isOffShelves; 
	
	public MoreOptionsPopupWindow(final Activity context) {
		super();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		numberUtils = new GetMessageManagerNumberUtils(context);
		conentView = inflater.inflate(R.layout.layout_pop_more_options, null);
		this.context = context;
		
		setContentView(conentView);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		// PopupWindow needs a background drawable for outside touches and back presses to dismiss
		// it on older platform versions. A transparent one adds none of its own look.
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setAnimationStyle(R.style.pop_animation);

		
		LinearLayout layout = (LinearLayout)conentView.findViewById(R.id.ll_main);
		
		tvMessage = (TextView) layout.findViewById(R.id.tv_main_message);	
		
		tvCountNum = (TextView) layout.findViewById(R.id.tv_main_message_count_num);	
		
		tvFavorite = (TextView) layout.findViewById(R.id.tv_main_favorite);
		tvReport = (TextView) layout.findViewById(R.id.tv_main_report);
		mMessageLayout = (RelativeLayout) layout.findViewById(R.id.rl_inbox_old_layout);
		// Fills the badge now and keeps it updated on later broadcasts.
		numberUtils.registerBroadcastReceiver(tvCountNum);
		numberUtils.updateUnreadLabel(tvCountNum);
		// A tap on empty space in the menu closes it.
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		layout.findViewById(R.id.tv_main_message).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// setPopItemClickListener must be called before any item can be tapped.
				popItemClickListener.messageClick(tvCountNum);
			}
		});
		
		layout.findViewById(R.id.tv_main_favorite).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popItemClickListener.collectionClick();
			}
		});
		
		layout.findViewById(R.id.tv_main_report).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popItemClickListener.collectionClick();
			}
		});
		
		
		
		conentView.findViewById(R.id.tv_main_report).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				popItemClickListener.reportClic();
			}
		});

	}
	
	/**
	 * Acts as a toggle: calling it again while shown closes the menu.
	 */
	public void showPopupWindow(View view) {
		if (!this.isShowing()) {
			showAsDropDown(view, Gravity.BOTTOM|Gravity.RIGHT , 0);
		} else {
			this.dismiss();
		}
	}
	
	/**
	 * Replaces only the field, not the window content. setOffShelves reads resources through this
	 * field.
	 */
	public void setConentView(View conentView) {
		this.conentView = conentView;
	}
	
	public void setPopItemClickListener(popItemClickListener popItemClickListener) {
		this.popItemClickListener = popItemClickListener;
	}
	
	public void notifyFavoriteStateChange(boolean isFavorite) {
		tvFavorite.setText(isFavorite ? "已收藏" : "收藏");
		// Label and icon are switched together so they always show the same state.
		tvFavorite.setCompoundDrawablesWithIntrinsicBounds(isFavorite ? context.getResources().getDrawable(R.drawable.icon_collected) : context.getResources().getDrawable(R.drawable.btn_collection), null, null, null);
	}
	
	public void notifyReportStateChange(boolean isReported) {
		tvReport.setText(isReported ? "已举报" : "举报");
		tvReport.setCompoundDrawablesWithIntrinsicBounds(isReported ? context.getResources().getDrawable(R.drawable.icon_already_reported) : context.getResources().getDrawable(R.drawable.btn_report), null, null, null);
	}
	
	@SuppressWarnings("deprecation")
	public void setOffShelves(boolean isCollect, boolean isOffShelves) {
		if (isCollect == true) {
			if (isOffShelves == false) {
				tvReport.setVisibility(View.GONE);
				tvFavorite.setText("下架");
				Drawable topDrawableFavorite = conentView.getResources().getDrawable(R.drawable.mine_item_btn_jump);
				// setCompoundDrawables draws with the bounds as given, so they must be set first.
				// Empty bounds draw nothing.
				topDrawableFavorite.setBounds(0, 0, topDrawableFavorite.getMinimumWidth(), topDrawableFavorite.getMinimumHeight());
				tvFavorite.setCompoundDrawables(topDrawableFavorite ,null ,null ,null);  
				tvFavorite.setCompoundDrawablePadding(10);
				tvFavorite.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// 点击下架按钮，执行下架方法
						popItemClickListener.offShelves();
					}
				});

			}else {
				tvReport.setVisibility(View.GONE);
				tvFavorite.setText("已下架");
				Drawable topDrawableFavorite = conentView.getResources().getDrawable(R.drawable.mine_item_btn_jump);
				topDrawableFavorite.setBounds(0, 0, topDrawableFavorite.getMinimumWidth(), topDrawableFavorite.getMinimumHeight());
				tvFavorite.setCompoundDrawables(topDrawableFavorite ,null ,null ,null);  
				tvFavorite.setCompoundDrawablePadding(10);
				tvFavorite.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dismiss();
						ToastUtil.show(context, "该房源已经下架");
					}
				});

			}
		}
	}
	
	
	public void setMessageViewGone(){
		tvMessage.setVisibility(View.GONE);
		mMessageLayout.setVisibility(View.GONE);
	}

	public interface popItemClickListener {
		
		 void  collectionClick();
		 
		 void  reportClic();
		 
		 //下架
		 void offShelves();
		 
		 void messageClick(TextView textView);
		 
	}
	
}
