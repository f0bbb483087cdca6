package unnamed;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionCancleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class SellCancelCollectionListener implements OnReceivedDataListener {
    final SellCollectionItemActions actions;
    final int position;
    final Object item;

    SellCancelCollectionListener(SellCollectionItemActions actions, int position) {
        this.actions = actions;
        this.position = position;
        this.item = SellHouseCollectionFragment.getAdapter(actions.fragment).getDatas().get(position);
    }

    @Override
    public final void onReceivedData(Object o) {
        if (((MyCollectionCancleResponse) o).succeeded()) {
            // Removes the row item captured when cancel was tapped, so earlier removals do not
            // shift it. A failed response keeps the row and only shows a toast.
            SellHouseCollectionFragment.getAdapter(this.actions.fragment).getDatas().remove(this.item);
            SellHouseCollectionFragment.getAdapter(this.actions.fragment).notifyDataSetChanged();
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏成功");
        } else {
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏失败");
        }
    }
}
