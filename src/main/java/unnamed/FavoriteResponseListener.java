/*
 * Reports the outcome of the favorite request as a toast on the helper's fragment activity, with
 * one text for failure and another for success.
 */
package unnamed;

import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.ToastUtil;

final class FavoriteResponseListener implements OnReceivedDataListener {
  final ListRemindHelper owner;

  FavoriteResponseListener(ListRemindHelper owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceivedData(Object data) {
    HouseBrowseFavoriteReponse response = (HouseBrowseFavoriteReponse) data;
    // A null reply shows no toast at all.
    if (response != null) {
      if (!response.succeeded()) {
        ToastUtil.show(owner.fragment.getActivity(), "收藏失败");
      } else {
        ToastUtil.show(owner.fragment.getActivity(), "收藏成功");
      }
    }
  }
}
