/*
 * Two-button confirm dialog. onCreate copies the button texts, message and gravity from the
 * argument model. onCreateView inflates a fixed layout, fills the message and button labels, and
 * attaches confirm and cancel listeners that are each built with this fragment. Empty labels fall
 * back to the ok and cancel string resources.
 */
package com.branetia.newhouse.common.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;

import unnamed.ExecuteCancelListener;
import unnamed.ExecuteConfirmListener;

/**
 * 带确定和取消按钮的弹出窗
 *
 */
public class ExecuteInfoDialogFragment extends BaseDialogFragment {

	private View.OnClickListener confirmListener;
	private View.OnClickListener cancelListener;

	private TextView contentTextView;
	private TextView confirmButton;
	private TextView cancelButton;

	public static ExecuteInfoDialogFragment newInstance(Bundle bundle) {

		final ExecuteInfoDialogFragment instance = new ExecuteInfoDialogFragment();
		instance.setArguments(bundle);

		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			DialogExchangeModel model = ((DialogExchangeModel.DialogExchangeModelBuilder) bundle
					.getSerializable("BaseDialogFragment")).creat();

			if (model != null) {
				tag = model.getTag();
				positiveText = model.getPostiveText();
				negativeText = model.getNegativeText();
				dialogContext = model.getDialogContext();

				// Replaces the CENTER default; the value -1 is checked for in onCreateView.
				gravity = model.getGravity();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_execute_dialog_layout,
				container, false);
		// Clicks on the layout outside the buttons go to the shared base listener.
		view.setOnClickListener(clickListener);

		contentTextView = (TextView) view.findViewById(R.id.content_text);
		// With no message, the text view keeps its layout text and both the gravity and style
		// steps are skipped.
		if (!TextUtils.isEmpty(dialogContext)) {
			contentTextView.setText(dialogContext);
			if (gravity != -1) {
				contentTextView.setGravity(gravity);
			}

			// Messages containing the exit-confirmation phrase get a separate text style; the
			// activity is checked because setTextAppearance needs a Context.
			if (getActivity() != null && dialogContext.contains("确认退出")) {
				contentTextView.setTextAppearance(getActivity(), R.style.text_22_666666_sdw);
			}
		}

		// The left button acts as cancel and the right as confirm.
		this.cancelButton = (TextView) view.findViewById(R.id.lef_btn);
		this.confirmButton = (TextView) view.findViewById(R.id.right_btn);
		// New listener objects are made on every view creation, each holding this fragment.
		this.confirmListener = new ExecuteConfirmListener(this);
		this.cancelListener = new ExecuteCancelListener(this);

		if (!TextUtils.isEmpty(positiveText)) {
			this.confirmButton.setText(positiveText);
		} else {
			this.confirmButton.setText(R.string.ok);
		}

		this.confirmButton.setOnClickListener(this.confirmListener);
		this.confirmButton.setBackgroundResource(R.drawable.main_dialog_btn_selector);

		if (!TextUtils.isEmpty(negativeText)) {
			this.cancelButton.setText(negativeText);
		} else {
			this.cancelButton.setText(R.string.cancel);
		}

		this.cancelButton.setOnClickListener(this.cancelListener);
		this.cancelButton.setBackgroundResource(R.drawable.main_dialog_btn_selector);

		return view;
	}

}
