/*
 * Handles the two row actions of the sale collection list, opening and cancelling, and both read
 * the row's MyCollectionsEntity from the fragment's adapter by position. Cancelling sends a
 * request through the fragment, and SellCancelCollectionListener handles its reply.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.collections.SellHouseCollectionFragment;
import com.branetia.newhouse.model.MyCollectionsEntity;
import com.branetia.newhouse.model.mine.MyCollectionCancleRequest;
import com.branetia.newhouse.model.mine.MyCollectionCancleResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.ToastUtil;

/**
 * Row actions for the sale collection list.
 */
public final class SellCollectionItemActions implements ItemActionListener {
    final SellHouseCollectionFragment fragment;

    public SellCollectionItemActions(SellHouseCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void openItem(int position) {
        // Fast repeated taps are dropped, so a double tap opens the detail page only once.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            // A row whose house state is 4 shows a toast instead of opening the detail page.
            if (((MyCollectionsEntity) SellHouseCollectionFragment.getAdapter(this.fragment).getDatas().get(position)).getHouseState() == 4) {
                ToastUtil.show(this.fragment.getActivity(), "该房源已下线!");
            } else {
                SellHouseCollectionFragment.openCollectionDetail(this.fragment, (MyCollectionsEntity) SellHouseCollectionFragment.getAdapter(this.fragment).getDatas().get(position));
            }
        }
    }

    @Override
    public final void cancelItem(int position) {
        MyCollectionCancleRequest request = new MyCollectionCancleRequest(this.fragment.getActivity());
        MyCollectionsEntity collection = (MyCollectionsEntity) SellHouseCollectionFragment.getAdapter(this.fragment).getDatas().get(position);
        // The user id comes from the current login data, and the house id and state come from the
        // tapped row.
        request.setUserId(LoginDataHolder.getCurrent().userId);
        request.setHouseId(collection.getHouseId());
        request.setHouseState(collection.getHouseState());
        // The listener takes the position now, while it still names the tapped row.
        this.fragment.loadData(request, MyCollectionCancleResponse.class, new SellCancelCollectionListener(this, position));
        // If the adapter holds no rows when this check runs, the empty layout (contentLayout) is
        // shown.
        if (SellHouseCollectionFragment.getAdapter(this.fragment).getDatas().size() == 0) {
            this.fragment.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
