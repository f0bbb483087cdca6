/*
 * Applies the publish-info reply to the rent-detail fragment. On failure it shows the server
 * message in a dialog. On success it stores the returned data on the fragment and wraps it in a
 * PublishHouseInfoModelAdapter. From that adapter it sets the check model and binds the detail
 * view and the check state, then binds the contacts of the stored info.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.release.response.PublishHouseInfoModelAdapter;
import com.branetia.newhouse.model.release.response.PublishHouseInfoResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class PublishInfoListener implements OnReceivedDataListener {
  final HouseRentDetailFragment fragment;

  public PublishInfoListener(HouseRentDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onReceivedData(Object result) {
    PublishHouseInfoResponse pResp = (PublishHouseInfoResponse) result;
    if (!pResp.succeeded()) {
      fragment.showDialog(pResp.getMessage());
    } else {
      // The data must be stored first, because the adapter and the contact binding below both read
      // it back from the fragment, not from the response.
      HouseRentDetailFragment.setPublishInfo(fragment, pResp.getData());
      PublishHouseInfoModelAdapter adapter =
                    new PublishHouseInfoModelAdapter(
                            HouseRentDetailFragment.getPublishInfo(fragment));
            HouseRentDetailFragment.setCheckModel(fragment, adapter.getCheckModel());
            HouseRentDetailFragment.invokeBindDetail(fragment,
                    adapter.getHouseRentDetailInfoModel());
            HouseRentDetailFragment.invokeBindCheckState(fragment, adapter.getCheckModel());
            HouseRentDetailFragment.bindContacts(fragment,
                    HouseRentDetailFragment.getPublishInfo(fragment).getContact());
    }
  }
}
