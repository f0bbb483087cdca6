/*
 * Dialog callbacks that do nothing on confirm or on cancel, so closing the dialog opens no detail
 * page.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class EmptyDialogListener implements DialogInterfaceListener {
	final RemindResponseListener parentListener;

	EmptyDialogListener(final RemindResponseListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public final void confirmListener() {
	}

	@Override
	public final void cancelListener() {
	}
}
