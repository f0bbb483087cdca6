/*
 * Logs an analytics event, then sends an invalid-history request for house state 2 and the current
 * user id; the reply goes to an InvalidHistoryDataListener, which reaches the fragment through
 * this object.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.SellHouseForcodeFragment;
import com.branetia.newhouse.model.mine.InvalidHistoryRequest;
import com.branetia.newhouse.model.mine.InvalidHistoryResponse;

public final class SellHouseForcodeInvalidClickListener implements ClearHistoryAction {
    final SellHouseForcodeFragment fragment;

    public SellHouseForcodeInvalidClickListener(SellHouseForcodeFragment sellHouseForcodeFragment) {
        fragment = sellHouseForcodeFragment;
    }

    @Override
    public final void clearHistory() {
        AnalyticsTracker.onEvent(fragment.getBackOpActivity(), "C2072");
        InvalidHistoryRequest invalidhistoryrequest = new InvalidHistoryRequest(fragment.getActivity());
        invalidhistoryrequest.setHouseState(2);
        invalidhistoryrequest.setUserId(LoginDataHolder.getCurrent().userId);
        fragment.loadData(invalidhistoryrequest, InvalidHistoryResponse.class, new InvalidHistoryDataListener(this));
    }
}
