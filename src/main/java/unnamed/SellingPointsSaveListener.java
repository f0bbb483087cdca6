/*
 * Handles the server reply after the selling points are saved. On success it shows a confirmation
 * toast and passes the saved text to the fragment's notifySelected. On failure it shows the
 * server's message through showToastMessage2.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.mine.exclusive.SellingPointsEditFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class SellingPointsSaveListener implements
		OnReceivedDataListener {
	
	final SellingPointsEditFragment fragment;
	/**
	 * The submitted text is kept here so it is passed on only after the server accepts the save.
	 */
	final String pointText;

	public SellingPointsSaveListener(SellingPointsEditFragment fragment,
			String pointText) {
		this.fragment = fragment;
		this.pointText = pointText;
	}

	@Override
	public final void onReceivedData(Object result) {
		LFBaseResponse baseRes = (LFBaseResponse) result;
		if (baseRes.succeeded()) {
			SellingPointsEditFragment.showToastMessage(this.fragment, "编辑卖点成功");
			this.fragment.notifySelected(this.pointText);
			return;
		}
		SellingPointsEditFragment.showToastMessage2(this.fragment, baseRes.getMessage());
	}
}
