/*
 * Shows or hides the right button of the parent title bar for the rent list. It runs on the looper
 * of the thread that created it, since it uses the no-argument Handler constructor. Message 1
 * shows the button and makes it clickable. Any other what value, including the 2 that the rent
 * listeners send, hides it and disables clicks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;

public final class RentForcodeHandler extends Handler {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeHandler(RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			RentHouseForcodeFragment.getParentForcodeFragment(
					this.fragment).topTitle.getRightButton().setVisibility(View.VISIBLE);
			RentHouseForcodeFragment.getParentForcodeFragment(this.fragment).topTitle
					.setRightBtnClickable(true);
			break;
		default:
			RentHouseForcodeFragment.getParentForcodeFragment(
					this.fragment).topTitle.getRightButton().setVisibility(View.GONE);
			RentHouseForcodeFragment.getParentForcodeFragment(this.fragment).topTitle
					.setRightBtnClickable(false);
			break;
		}
	}
}
