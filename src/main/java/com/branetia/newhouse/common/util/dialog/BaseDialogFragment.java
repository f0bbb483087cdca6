/*
 * Base dialog fragment that reads its settings from a DialogExchangeModel builder stored under the
 * "BaseDialogFragment" argument key. It dims the window behind it and adds itself through a
 * fragment transaction that commits allowing state loss. Subclasses repeat the same argument read
 * in their own onCreate to pick up extra fields. They also share the click listener and text
 * fields declared here.
 */
package com.branetia.newhouse.common.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.branetia.newhouse.R;

import unnamed.BaseDialogClickListener;

public class BaseDialogFragment extends DialogFragment {

	public String tag;
	public boolean backable;
	public boolean spaceable;

	protected String dialogContext;

	/**
	 * Built with a reference to this fragment; each subclass attaches it to its root view.
	 */
	protected View.OnClickListener clickListener = new BaseDialogClickListener(this);
	protected String negativeText;
	protected String positiveText;
	protected String singleText;

	/**
	 * Default gravity; subclasses overwrite it from the model, and ExecuteInfoDialogFragment
	 * treats -1 as leaving the text gravity unchanged.
	 */
	public int gravity = Gravity.CENTER;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);

		Bundle bundle = getArguments();
		if (bundle != null) {
			// The argument under this key must be a DialogExchangeModelBuilder; creat() turns it
			// into the model whose fields are copied below.
			DialogExchangeModel model = ((DialogExchangeModel.DialogExchangeModelBuilder) bundle
					.getSerializable("BaseDialogFragment")).creat();
			if (model != null) {
				tag = model.getTag();
				backable = model.isBackable();
				spaceable = model.isSpaceable();
				dialogContext = model.getDialogContext();
				// backable doubles as cancelability, so back press and outside touches dismiss the
				// dialog only when it is true.
				setCancelable(backable);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();

		// Half-strength dim; FLAG_DIM_BEHIND is what makes dimAmount take effect.
		params.dimAmount = 0.5f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		window.setAttributes(params);
	}

	@Override
	public void dismiss() {
		// Every dismissal goes through the state-loss variant, so closing after
		// onSaveInstanceState does not throw.
		super.dismissAllowingStateLoss();
	}

	@Override
	public int show(FragmentTransaction fragmentTransaction, String tag) {
		// show always allows state loss; call addAndCommit directly to get a plain commit.
		return this.addAndCommit(fragmentTransaction, tag, true);
	}

	public int addAndCommit(FragmentTransaction fragmentTransaction,
			String tag, boolean allowStateLoss) {
		fragmentTransaction.add(this, tag);
		// Returns the identifier of the committed transaction.
		return allowStateLoss ? fragmentTransaction.commitAllowingStateLoss()
				: fragmentTransaction.commit();
	}

	public void close() {
		dismiss();
	}
}
