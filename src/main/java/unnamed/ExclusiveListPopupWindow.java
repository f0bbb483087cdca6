/*
 * A popup window whose content is inflated from popup_exclusive_list. The constructor sets its
 * size, focus, outside touch, transparent background and animation. It then hooks up an
 * unread-message label and the click targets. A tap on the outer layout dismisses the popup, while
 * the inner actions call methods of the public actionListener, which the constructor leaves unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.common.easemob.utils.GetMessageManagerNumberUtils;

  public final class ExclusiveListPopupWindow extends PopupWindow {
	/**
	 * Keeps the count in the popup's unread label current through the broadcast receiver
	 * registered in the constructor.
	 */
	GetMessageManagerNumberUtils messageNumberUtils;
	public ExclusiveListPopupWindow(Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View pop= inflater.inflate(R.layout.popup_exclusive_list, null);
		messageNumberUtils = new GetMessageManagerNumberUtils(context);
		setContentView(pop);
		setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		// Being focusable and outside-touchable together lets a tap outside the popup close it.
		setFocusable(true);
		setOutsideTouchable(true);

		update();
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		// 设置弹出窗体的背景
		setBackgroundDrawable(dw);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimationPreview);
		LinearLayout layout = (LinearLayout) pop.findViewById(R.id.layout_popup);
		TextView unreadLabel = (TextView) layout.findViewById(R.id.tv_unread_msg);
		messageNumberUtils.registerBroadcastReceiver(unreadLabel);
		messageNumberUtils.updateUnreadLabel(unreadLabel);
		layout.setOnClickListener( new PopupDismissClickListener(ExclusiveListPopupWindow.this));
		layout.findViewById(R.id.message_center_ll).setOnClickListener(new PopupFirstActionClickListener(ExclusiveListPopupWindow.this));
		layout.findViewById(R.id.make_phone_layout).setOnClickListener(new PopupSecondActionClickListener(ExclusiveListPopupWindow.this));
		pop.findViewById(R.id.make_phone_layout).setOnClickListener(new PopupThirdActionClickListener(ExclusiveListPopupWindow.this));
	}
	/**
	 * The action click listeners call this without a null check, so the owner must set it before
	 * the popup can be tapped.
	 */
	public PopupActionListener actionListener;
	
}
