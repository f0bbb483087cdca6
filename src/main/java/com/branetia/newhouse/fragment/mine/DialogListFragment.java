/*
 * Multi-level wheel picker fragment with fields for single, two-level and three-level wheel
 * layouts, their labels, a title and a background area. onCreate loads a DialogselectModel from
 * the "model" argument and falls back to an empty model. The type constants are compared with the
 * model's type to choose which layout is used. clickResult starts as cancel and is read through
 * getClickResult. The wheel-change and animation listeners are built with this fragment when it is
 * constructed, and setLabelText shows or hides a label.
 */
package com.branetia.newhouse.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;
import com.branetia.newhouse.model.DialogselectModel;
import com.branetia.newhouse.widget.wheel.OnWheelChangedListener;
import com.branetia.newhouse.widget.wheel.WheelView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import unnamed.DialogAnimationListener;
import unnamed.DialogFirstWheelListener;
import unnamed.DialogSecondWheelListener;

/**
 * 多级列表选择弹出框
 * 
 */
@EFragment(R.layout.dialog_many_level)
public class DialogListFragment extends LFFragment {
	/**
	 * Compared with model.getType(); view setup treats any value other than 0 or 1 as three-level.
	 */
	public static int TYPE_SINGLE = 0;// 单级联动
	public static int TYPE_DOUBLE = 1;// 二级联动调用
	public static int TYPE_TRIPLE = 2;// 三级联动调用

	/**
	 * Replaced in onCreate by the argument model when one is present, otherwise by a new empty
	 * model.
	 */
	public DialogselectModel model;// DialogselectModel 需要传入的model

	/**
	 * 内容view
	 */
	@ViewById(R.id.dialog_content)
	RelativeLayout contentLayout;

	/**
	 * 单级联动布局
	 */
	@ViewById(R.id.dialog_single_level_layout)
	LinearLayout singleLayout;

	/**
	 * 二级联动布局
	 */
	@ViewById(R.id.dialog_two_level_layout)
	RelativeLayout doubleLayout;

	/**
	 * 三级联动
	 */
	@ViewById(R.id.dialog_triple_level_layout)
	RelativeLayout tripleLayout;

	/**
	 * 单级联动
	 */
	@ViewById(R.id.single_wheel)
	public WheelView singleWheel;

	/**
	 * 二级联动 (第一级滚动条)
	 */
	@ViewById(R.id.first_wheel)
	public WheelView firstWheel;

	/**
	 * 二级联动 第二联动wheel
	 */
	@ViewById(R.id.second_wheel)
	public WheelView secondWheel;

	/**
	 * 二级联动 第一联动label
	 */
	@ViewById(R.id.first_label)
	public TextView firstLabel;// label

	/**
	 * 二级联动 labelView 第二联动
	 */
	@ViewById(R.id.second_label)
	public TextView secondLabel;// label

	/**
	 * 三级联动 第一联动
	 */
	@ViewById(R.id.triple_wheel_1)
	public WheelView tripleWheel1;// wheel

	/**
	 * 三级联动 第二联动
	 */
	@ViewById(R.id.triple_wheel_2)
	public WheelView tripleWheel2;// wheel

	/**
	 * 三级联动 第三联动
	 */
	@ViewById(R.id.triple_wheel_3)
	public WheelView tripleWheel3;// wheel

	/**
	 * 三级联动 第一级联动label
	 */
	@ViewById(R.id.triple_label_1)
	public TextView tripleLabel1;// label

	/**
	 * 三级联动 第二级联动label
	 */
	@ViewById(R.id.triple_label_2)
	public TextView tripleLabel2;// label

	/**
	 * 三级联动 第三级联动label
	 */
	@ViewById(R.id.triple_label_3)
	public TextView tripleLabel3;// label

	/**
	 * 左上角选择的标题
	 */
	@ViewById(R.id.tv_single_titolo)
	public TextView titleView;// title

	/**
	 * 背景区域
	 */
	@ViewById(2131362028)
	public RelativeLayout overlayLayout;

	/**
	 * Holds cancel from construction, so getClickResult reports cancel unless something else
	 * assigns confirm.
	 */
	public onClick clickResult;// 点击结果

	public DialogListFragment() {
		clickResult = onClick.cancel;
	}

	public static onClick getClickResult(DialogListFragment fragment) {
		return fragment.clickResult;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A default model is created first, so the field is set even when no "model" argument
		// exists.
		model = new DialogselectModel();
		Bundle mArguments = getArguments();
		if (mArguments != null && mArguments.containsKey("model")) {
			model = (DialogselectModel) mArguments.getSerializable("model");
			model.getSecondFirstInterval();
			model.getSecondFirstmaxValue();
		}
		
	}

	/**
	 * 点击背景区域
	 */
	@Click(2131362028)
	public static void onOverlayClick() {

	}

	// 监听第一级滚动条的变化监听
	OnWheelChangedListener firstWheelListener = new DialogFirstWheelListener(this);

	// 数字模式下第一级滚动条的变化监听
	OnWheelChangedListener secondWheelListener = new DialogSecondWheelListener(this);

	// 动画监听
	Animation.AnimationListener animationListener = new DialogAnimationListener(this);

	// 后退键处理
	@Override
	public boolean canFragmentGoback(int noblockview) {
		return super.canFragmentGoback(noblockview);
	}

	/**
	 * 
	 * 设置label
	 * 
	 * @param labelView
	 * @param labelText
	 */
	static void setLabelText(TextView labelView, String labelText) {
		// Null or empty text hides the label with INVISIBLE, which keeps its space in the layout,
		// unlike GONE.
		if (TextUtils.isEmpty(labelText)) {
			labelView.setVisibility(View.INVISIBLE);
		} else {
			labelView.setText(labelText);
			labelView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 列表框点击结果
	 *
	 */
	public enum onClick {
		/**
		 * 取消按钮
		 */
		cancel,
		
		/**
		 * 确定按钮
		 */
		confirm;
	}

}
