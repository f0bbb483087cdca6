/*
 * Bottom-sheet list picker fragment that holds the strings to show, the content and list views,
 * and an animating flag. hide() plays an animation on the content view and attaches a listener
 * built with this fragment. The flag stops a second hide from starting until resetAnimating clears
 * it. Back presses also go through hide().
 */
package com.branetia.newhouse.fragment.mine;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import java.util.ArrayList;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import unnamed.BottomSelectHideListener;

/**
 * 底部选择弹出框
 * 
 */
@EFragment(R.layout.dialog_list_select)
public class BottomSelectFragment extends LFFragment<Integer> {
	@FragmentArg
	public ArrayList<String> data;// 弹出框列表

	/**
	 * True from the start of hide()'s animation until resetAnimating sets it back to false.
	 */
	private boolean animating;

	/**
	 * 内容view
	 */
	@ViewById(R.id.dialog_content)
	public LinearLayout contentLayout;

	/**
	 * 列表展示view
	 */
	@ViewById(R.id.list)
	ListView listView;

	/**
	 * 重置动画状态
	 */
	public static boolean resetAnimating(BottomSelectFragment fragment) {
		fragment.animating = false;
		// Always returns false, the same value just stored.
		return false;
	}

	// 默认禁止传递事件到下层fragment
	@Override
	public boolean canFragmentGoback(int noblockview) {
		hide();
		return false;
	}

	public final void hide() {
		// 判断动画状态
		if (!animating) {
			// Set before the animation starts, so repeated calls such as a back press during the
			// animation start nothing new.
			animating = true;

			Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.select_in_animation);
			anim.setAnimationListener(new BottomSelectHideListener(this));
			contentLayout.startAnimation(anim);
		}
	}

}
