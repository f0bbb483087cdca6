/*
 * Handles a load-more page for the rent forcode list. On success it appends the page to the
 * adapter and checks again whether the title's right button should show. On failure it shows the
 * server message. Either way it ends the recycler view's loading-more state.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

import java.util.List;

public final class RentForcodeLoadMoreListener implements
		OnReceivedDataListener {

	final RentHouseForcodeFragment fragment;

	public RentForcodeLoadMoreListener(RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceivedData(Object result) {
		MyForcodeListResponse res = (MyForcodeListResponse) result;
		if (res.succeeded()) {
			// A successful reply with null data leaves both the rows and the button unchanged.
			if (res.data != null) {
				RentHouseForcodeFragment.getAdapter(this.fragment).insertData(res.data);
				// This is the same end-first scan as a top refresh, over every row loaded so far. A
				// state-4 item in the list shows the right button.
				List rows = RentHouseForcodeFragment.getAdapter(this.fragment).getDatas();
				// Example: with states [1, 4, 1], i=2 sends 2 if the button is visible. Then i=1
				// finds state 4, sends 1 and stops. The handler applies the hide and then the
				// show, so the button ends up visible.
				for (int i = rows.size() - 1; i >= 0; i--) {
					if (((MyForcodeEntity) rows.get(i)).getHouseState() == 4) {
						this.fragment.handler.sendEmptyMessage(1);
						break;
					} else if (RentHouseForcodeFragment.getParentForcodeFragment(
							this.fragment).topTitle.getRightButton().isShown()) {
						this.fragment.handler.sendEmptyMessage(2);
					}
				}
			}
		} else {
			this.fragment.showDialog(res.getMessage());
		}
		this.fragment.recyclerView.onLoadingMoreComplete();
	}
}
