/*
 * Handles the reply to a top refresh of the rent forcode list. On success it replaces the
 * adapter's rows with the new page, hides contentLayout when rows arrived, and decides whether the
 * parent title's right button shows. On failure it shows the server message. The recycler view's
 * top refresh is marked complete in every case.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.mine.MyForcodeListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class RentForcodeTopRefreshListener implements
		OnReceivedDataListener {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeTopRefreshListener(RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceivedData(Object result) {
		MyForcodeListResponse res = (MyForcodeListResponse) result;
		if (res.succeeded()) {
			// A null or empty list shows contentLayout and clears the adapter's old rows.
			if (res.data == null || res.data.size() == 0) {
				this.fragment.contentLayout.setVisibility(View.VISIBLE);
				RentHouseForcodeFragment.getAdapter(
						this.fragment).removeData();
				// The hide message is sent only while the button is shown, so an already hidden
				// button gets no message.
				if (RentHouseForcodeFragment.getParentForcodeFragment(
						this.fragment).topTitle.getRightButton().isShown()) {
					this.fragment.handler.sendEmptyMessage(2);
				}
			} else {
				this.fragment.contentLayout.setVisibility(View.GONE);
				// Old rows are removed before the insert, so a refresh replaces the list instead
				// of appending to it.
				RentHouseForcodeFragment.getAdapter(
						this.fragment).removeData();
				RentHouseForcodeFragment.getAdapter(
						this.fragment).insertData(res.data);
				// Scans only the new page, from its last row back. Each non-4 row sends 2 while
				// the button is shown, and the first state-4 row sends 1 and stops. For example,
				// states [4, 1] with the button shown send 2 and then 1, and the button ends up
				// visible. With no state-4 row, the button ends up hidden.
				for (int i = res.data.size() - 1; i >= 0; i--) {
					if (((MyForcodeEntity) res.data.get(i)).getHouseState() == 4) {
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
		this.fragment.recyclerView.onTopRefreshComplete();
	}
}
