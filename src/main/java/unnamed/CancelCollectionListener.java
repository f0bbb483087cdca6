package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionCancleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class CancelCollectionListener implements OnReceivedDataListener {
    final RentCollectionItemActions actions;
    final int position;

    CancelCollectionListener(RentCollectionItemActions actions, int position) {
        this.actions = actions;
        this.position = position;
    }

    @Override
    public final void onReceivedData(Object o) {
        if (((MyCollectionCancleResponse) o).succeeded()) {
            // Removes the row at the position captured when cancel was tapped, so the list must
            // not have changed in between. A failed response keeps the row and only shows a toast.
            RentHouseCollectionFragment.getAdapter(this.actions.fragment).getDatas().remove(this.position);
            RentHouseCollectionFragment.getAdapter(this.actions.fragment).notifyDataSetChanged();
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏成功");
        } else {
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏失败");
        }
    }
}
