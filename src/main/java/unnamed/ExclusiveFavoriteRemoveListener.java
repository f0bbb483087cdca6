/*
 * Handles the reply to removing the house from favorites on the detail fragment. It toasts the
 * outcome, and on success it sets the fragment's can-favorite flag again. In every case it then
 * stores the result in the model and passes the new state to the popup window.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

public final class ExclusiveFavoriteRemoveListener
        implements OnReceivedDataListener {
    final ExclusiveDetailFragment fragment;

    ExclusiveFavoriteRemoveListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        HouseBrowseFavoriteReponse response = (HouseBrowseFavoriteReponse) data;
        if (!response.succeeded()) {
            ToastUtil.show(this.fragment.getActivity(), "取消收藏失败");
        } else {
            ExclusiveDetailFragment.setCanFavorite(this.fragment, true);
            ToastUtil.show(this.fragment.getActivity(), "取消收藏成功");
        }

        // Success stores 0 and failure stores 1, so after a failed removal the house still counts
        // as a favorite. The popup is given true only for 1.
        ExclusiveDetailFragment.getModel(this.fragment).setIsFavorite(response.succeeded() ? 0 : 1);
        ExclusiveDetailFragment.getPopupWindow(this.fragment).notifyFavoriteStateChange(ExclusiveDetailFragment.getModel(this.fragment).getIsFavorite() == 1);
    }
}
