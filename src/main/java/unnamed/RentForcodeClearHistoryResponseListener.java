package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.model.MyForcodeEntity;
import com.branetia.newhouse.model.mine.InvalidHistoryResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class RentForcodeClearHistoryResponseListener implements
		OnReceivedDataListener {
	
	final RentForcodeClearHistoryListener owner;

	RentForcodeClearHistoryResponseListener(
			RentForcodeClearHistoryListener clearHistoryListener) {
		this.owner = clearHistoryListener;
	}

	@Override
	public final void onReceivedData(Object result) {
		if (((InvalidHistoryResponse) result).succeeded()) {
			// Walks back from the last row, removing state-4 rows, and hides the right button at
			// the first other state. If every row is state 4, it is hidden once the list is empty.
			for (int i = RentHouseForcodeFragment.getAdapter(
					this.owner.fragment).getDatas()
					.size() - 1; i >= 0; i--) {
				if (((MyForcodeEntity) RentHouseForcodeFragment.getAdapter(
						this.owner.fragment).getDatas()
						.get(i)).getHouseState() != 4) {
					this.owner.fragment.handler.sendEmptyMessage(2);
					break;
				}
				// The adapter is notified before the row leaves the list. Going backwards keeps
				// lower indices valid.
				RentHouseForcodeFragment.getAdapter(
						this.owner.fragment).notifyItemRemoved(i);
				RentHouseForcodeFragment.getAdapter(
						this.owner.fragment).getDatas()
						.remove(i);
			}
			if (RentHouseForcodeFragment.getAdapter(
					this.owner.fragment).getDatas().size() == 0) {
				this.owner.fragment.handler.sendEmptyMessage(2);
			}
			ToastUtil.show(this.owner.fragment.getActivity(), "删除成功!");
			return;
		}
		ToastUtil.show(this.owner.fragment.getActivity(), "删除失败!");
	}
}
