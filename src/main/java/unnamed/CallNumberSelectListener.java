/*
 * Turns a contact choice on the rent-detail screen into a phone-number request. The selected index
 * picks a host name from names. The request also carries the house id and the current user id, and
 * is sent through the fragment. A CallResponseListener handles the reply.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.rent.fragment.HouseRentDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.branetia.newhouse.model.house.request.HouseRentCallTelNumberRequest;
import com.elvitor.framework.app.BaseFragment;

public final class CallNumberSelectListener implements BaseFragment.SelectListener {
  final HouseRentDetailFragment fragment;
  final String[] names;

  CallNumberSelectListener(HouseRentDetailFragment fragment, final String[] names) {
    this.fragment = fragment;
    this.names = names;
  }

  @Override
  public final void onSelected(Object contact) {
    // The selected object must be an Integer index into names. A null selection sends nothing, and
    // an index outside the array throws.
    Integer num = (Integer) contact;
        if (num != null) {
          HouseRentCallTelNumberRequest request =
                  new HouseRentCallTelNumberRequest(HouseRentDetailFragment.getAppContext(fragment));
          request.setHouseId(HouseRentDetailFragment.getDetailInfo(fragment).getHouseId());
          request.setUserId(LoginDataHolder.getCurrent().userId);
          request.setHostName(names[num]);
          fragment.loadData(request, HouseCallTelNumberResponse.class,
                  new CallResponseListener(this));
        }
  }

  @Override
  public final void onCanceled() {}
}
