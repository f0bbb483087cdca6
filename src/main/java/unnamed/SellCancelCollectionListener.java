package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionCancleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class SellCancelCollectionListener implements OnReceivedDataListener {
    final SellCollectionItemActions actions;
    final int position;

    SellCancelCollectionListener(SellCollectionItemActions actions, int position) {
        this.actions = actions;
        this.position = position;
    }

    @Override
    public final void onReceivedData(Object o) {
        if (((MyCollectionCancleResponse) o).succeeded()) {
            // Removes the row at the position captured when cancel was tapped, so the list must
            // not have changed in between. A failed response keeps the row and only shows a toast.
            SellHouseCollectionFragment.getAdapter(this.actions.fragment).getDatas().remove(this.position);
            SellHouseCollectionFragment.getAdapter(this.actions.fragment).notifyDataSetChanged();
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏成功");
        } else {
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏失败");
        }
    }
}
