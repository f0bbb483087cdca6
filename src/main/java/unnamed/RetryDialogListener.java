/*
 * Confirming the points dialog opens the detail page through the helper, reached via the parent
 * listener; cancelling does nothing.
 */
package unnamed;

import com.branetia.newhouse.widget.DialogInterfaceListener;

final class RetryDialogListener implements DialogInterfaceListener {
	final RemindResponseListener parentListener;

	RetryDialogListener(RemindResponseListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public final void confirmListener() {
		this.parentListener.helper.showDetail();
	}

	@Override
	public final void cancelListener() {
	}
}
