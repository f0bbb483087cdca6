/*
 * Dialog callback tied to one PrivateHouseDialogHolder. Confirming passes the fragment of the
 * holder's owner to PrivateHouseFragment.handleConfirm, and cancelling does nothing.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.exclusive.PrivateHouseFragment;
import com.branetia.newhouse.widget.DialogInterfaceListener;

final class PrivateHouseConfirmListener implements DialogInterfaceListener {
	
	final PrivateHouseDialogHolder holder;

	PrivateHouseConfirmListener(PrivateHouseDialogHolder holder) {
		this.holder = holder;
	}

	public final void confirmListener() {
		PrivateHouseFragment.handleConfirm(this.holder.owner.fragment);
	}

	public final void cancelListener() {
		
	}
}
