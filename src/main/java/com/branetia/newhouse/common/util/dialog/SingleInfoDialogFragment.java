/*
 * One-button notice dialog. onCreate takes its settings from the argument model. onCreateView
 * inflates a fixed layout, fills the message and the optional button label, and attaches a
 * SingleClickListener built with this fragment.
 */
package com.branetia.newhouse.common.util.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branetia.newhouse.R;

import unnamed.SingleClickListener;

/**
 * 仅含单个按钮的弹出窗
 *
 */
public class SingleInfoDialogFragment extends BaseDialogFragment {

	private TextView contentTextView;
	private TextView singleButton;

	public static SingleInfoDialogFragment newInstance(Bundle bundle) {

		final SingleInfoDialogFragment instance = new SingleInfoDialogFragment();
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
				singleText = model.getSingleText();
				dialogContext = model.getDialogContext();
				// Replaces the CENTER default with the model value.
				gravity = model.getGravity();;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_single_dialog_layout,
				container, false);
		// Clicks on the layout outside the button go to the shared base listener.
		view.setOnClickListener(clickListener);

		contentTextView = (TextView) view.findViewById(R.id.content_text);
		if (!TextUtils.isEmpty(dialogContext)) {
			contentTextView.setText(dialogContext);
			// Gravity is applied only when there is a message to show.
			contentTextView.setGravity(gravity);
		}

		this.singleButton = (TextView) view.findViewById(R.id.single_btn);
		this.singleButton.setClickable(true);
		// Without singleText the button keeps the label from its layout.
		if (!TextUtils.isEmpty(singleText)) {
			this.singleButton.setText(singleText);
		}

		this.singleButton.setOnClickListener(new SingleClickListener(this));

		return view;
	}

}
