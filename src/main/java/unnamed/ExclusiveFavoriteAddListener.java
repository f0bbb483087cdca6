/*
 * Handles the reply to adding the house to favorites on the detail fragment. It toasts the
 * outcome, and on success it clears the fragment's can-favorite flag. In every case it then stores
 * the result in the model and passes the new state to the popup window.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

public final class ExclusiveFavoriteAddListener
        implements OnReceivedDataListener {
    final ExclusiveDetailFragment fragment;

    ExclusiveFavoriteAddListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseBrowseFavoriteReponse response = (HouseBrowseFavoriteReponse) data;
        if (!response.succeeded()) {
            ToastUtil.show(this.fragment.getActivity(), "收藏失败");
        } else {
            ExclusiveDetailFragment.setCanFavorite(this.fragment, false);
            ToastUtil.show(this.fragment.getActivity(), "收藏成功");
        }

        // The stored value comes from this reply, not from the earlier state: success stores 1 and
        // failure stores 0. The popup is given true only for 1.
        ExclusiveDetailFragment.getModel(this.fragment).setIsFavorite(response.succeeded() ? 1 : 0);
        ExclusiveDetailFragment.getPopupWindow(this.fragment).notifyFavoriteStateChange(ExclusiveDetailFragment.getModel(this.fragment).getIsFavorite() == 1);
    }
}
