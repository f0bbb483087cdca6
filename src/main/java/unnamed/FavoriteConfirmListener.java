/*
 * Runs when the user confirms a dialog raised from ListRemindResponseListener. It builds a
 * favorite request from the current user and the helper's model (house id and state) and sends it
 * through the helper's fragment. FavoriteResponseListener reports the outcome as a toast.
 */
package unnamed;

import com.branetia.newhouse.model.mine.HouseBrowseFavoriteReponse;
import com.branetia.newhouse.model.mine.HouseBrowseFavoriteRequest;
import com.branetia.newhouse.widget.DialogInterfaceListener;

final class FavoriteConfirmListener implements DialogInterfaceListener {
  final ListRemindResponseListener owner;

  FavoriteConfirmListener(ListRemindResponseListener owner) {
    this.owner = owner;
  }

  @Override
  public final void confirmListener() {
    ListRemindHelper helper = owner.helper;
    HouseBrowseFavoriteRequest request =
                    new HouseBrowseFavoriteRequest(helper.fragment.getActivity());
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setHouseId(helper.model.getHouseId());
            request.setHouseState(helper.model.getHouseState());
            helper.fragment.loadData(request, HouseBrowseFavoriteReponse.class,
                    new FavoriteResponseListener(helper));
  }

  /**
   * Cancelling sends no request.
   */
  @Override
  public final void cancelListener() {}
}
