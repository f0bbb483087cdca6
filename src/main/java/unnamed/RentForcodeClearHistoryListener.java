/*
 * Clear-history action for the rent forcode list. It records an analytics event and builds an
 * InvalidHistoryRequest for the current user. The fragment then loads that request, and
 * RentForcodeClearHistoryResponseListener handles the reply.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.forcode.RentHouseForcodeFragment;
import com.branetia.newhouse.model.mine.InvalidHistoryRequest;
import com.branetia.newhouse.model.mine.InvalidHistoryResponse;

public final class RentForcodeClearHistoryListener implements
		ClearHistoryAction {
	
	final RentHouseForcodeFragment fragment;

	public RentForcodeClearHistoryListener(
			RentHouseForcodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void clearHistory() {
		AnalyticsTracker.onEvent(this.fragment.getBackOpActivity(),
				"C2072");
		InvalidHistoryRequest request = new InvalidHistoryRequest(
				this.fragment.getActivity());
		request.setHouseState(1);
		// The user id comes from the current login data at call time, so each request goes out for
		// whoever is logged in at that moment.
		request.setUserId(LoginDataHolder.getCurrent().userId);
		this.fragment.loadData(request, InvalidHistoryResponse.class,
				new RentForcodeClearHistoryResponseListener(this));
	}
}
