package unnamed;

import com.branetia.newhouse.fragment.mine.collections.RentHouseCollectionFragment;
import com.branetia.newhouse.model.mine.MyCollectionCancleResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class CancelCollectionListener implements OnReceivedDataListener {
    final RentCollectionItemActions actions;
    final int position;
    final Object item;

    CancelCollectionListener(RentCollectionItemActions actions, int position) {
        this.actions = actions;
        this.position = position;
        this.item = RentHouseCollectionFragment.getAdapter(actions.fragment).getDatas().get(position);
    }

    @Override
    public final void onReceivedData(Object o) {
        if (((MyCollectionCancleResponse) o).succeeded()) {
            // Removes the row item captured when cancel was tapped, so earlier removals do not
            // shift it. A failed response keeps the row and only shows a toast.
            RentHouseCollectionFragment.getAdapter(this.actions.fragment).getDatas().remove(this.item);
            RentHouseCollectionFragment.getAdapter(this.actions.fragment).notifyDataSetChanged();
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏成功");
        } else {
            ToastUtil.show(this.actions.fragment.getActivity(), "取消收藏失败");
        }
    }
}
