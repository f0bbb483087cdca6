/*
 * Shows the bank card that was just bound: bankCard arrives as a fragment argument, and the
 * subclass writes its type and number into the two text views once the view exists.
 */
package com.branetia.newhouse.fragment.mine.points;

import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.widget.TopTitleView;
import com.branetia.newhouse.widget.TopTitleView.TopTitleOnClikListener;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.BankUnbindTitleListener;

/**
 * 绑定银行卡成功
 */
@EFragment(R.layout.fragment_bankbing_success_layout)
public class BankBingSuccessFragment extends LFFragment {

	@ViewById(2131558573)
	TopTitleView titleView;
	
	/**
	 * Left null when no "card" argument is given; in that case the subclass leaves both texts
	 * unset.
	 */
	@FragmentArg
	public BankCardEntity bankCard;
	
	@ViewById(R.id.success_content_show_cardtype)
	public TextView bankTypeView;
	@ViewById(R.id.success_show_cardNum)
	public TextView cardNumberView;
	
	/** 标题栏点击事件监听器 */
	TopTitleOnClikListener titleClickListener = new BankUnbindTitleListener(this);
	
	
	
	/**
	 * Static wrapper that lets other classes holding this fragment show a toast.
	 */
	public static void showToastFor(BankBingSuccessFragment fragment, String message) {
		fragment.showToast(message);
	}

	@Click(R.id.close_img)
	public static void close_img_click() {
	}
}
