/*
 * Shows or hides the right button of the parent title bar for the sell list, on the looper of the
 * thread that created this Handler. Message 1 shows the button and makes it clickable. Any other
 * what value hides it and disables its clicks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;

public final class SellForcodeHandler extends Handler {
	
	final SellHouseForcodeFragment fragment;

	public SellForcodeHandler(SellHouseForcodeFragment sellHouseForcode) {
		this.fragment = sellHouseForcode;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			SellHouseForcodeFragment.getParentForcodeFragment(
					this.fragment).topTitle.getRightButton().setVisibility(View.VISIBLE);
			SellHouseForcodeFragment.getParentForcodeFragment(this.fragment).topTitle
					.setRightBtnClickable(true);
			break;
		default:
			SellHouseForcodeFragment.getParentForcodeFragment(
					this.fragment).topTitle.getRightButton().setVisibility(View.GONE);
			SellHouseForcodeFragment.getParentForcodeFragment(this.fragment).topTitle
					.setRightBtnClickable(false);
			break;
		}
	}
}
