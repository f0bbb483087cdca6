/*
 * Receives the index picked on a number selection page for a sell listing. It sends a call request
 * carrying the host entry at that index, the listing id, the current user id and an isSole value
 * of "2". The reply goes to HouseSellCallResultListener, which keeps this object so it can reach
 * the fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.house.sell.fragment.HouseSellDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.branetia.newhouse.model.house.request.HouseSellCallTelNumberRequest;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class HouseSellCallSelectListener implements SelectListener {
    final HouseSellDetailFragment fragment;
    /**
     * Indexed by the selected position, so it must be the same array the selection page was built
     * from.
     */
    final String[] phoneNumbers;

    HouseSellCallSelectListener(HouseSellDetailFragment detailFragment, String[] numbers) {
        fragment = detailFragment;
        phoneNumbers = numbers;
    }

    @Override
    public final void onSelected(Object obj) {
        Integer integer = (Integer) obj;
        if (integer != null) {
            HouseSellCallTelNumberRequest request = new HouseSellCallTelNumberRequest(
                    HouseSellDetailFragment.getContext(fragment));
            request.setHouseId(HouseSellDetailFragment.getDetailInfo(fragment).getHouseId());
            request.setUserId(LoginDataHolder.getCurrent().userId);
            request.setHostName(this.phoneNumbers[integer]);
            request.setIsSole("2");
            fragment
                    .loadData(request, HouseCallTelNumberResponse.class,
                            new HouseSellCallResultListener(this));
        }
    }

    @Override
    public final void onCanceled() {
    }

}
