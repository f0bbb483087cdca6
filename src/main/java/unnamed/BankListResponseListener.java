/*
 * Stores the bank list from a successful reply in the form fragment. It then builds a parallel
 * array of bank names, where index i holds the name of list entry i. The bank type picker later
 * reads this array by position. A failed reply leaves the earlier list and names as they were.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.model.BankListEntity;
import com.branetia.newhouse.model.mine.BankListResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class BankListResponseListener implements OnReceivedDataListener {

    final BankCardBingingFragment fragment;

    public BankListResponseListener(BankCardBingingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        BankListResponse bankListResponse = (BankListResponse) response;
        if (bankListResponse.succeeded()) {
            if (bankListResponse != null) {
                BankCardBingingFragment.setBankList(fragment, bankListResponse.data);
                int size = BankCardBingingFragment.getBankList(fragment).size();
                // The array is sized from the stored list and then filled, so an empty list gives
                // an empty names array.
                BankCardBingingFragment.setBankNames(fragment, new String[size]);

                // The loop reads the list size again each pass; the array was sized from the same
                // list, so the indexes stay in step.
                for (int i = 0; i < BankCardBingingFragment.getBankList(fragment).size(); i++) {
                    BankCardBingingFragment.getBankNames(fragment)[i] =
                            ((BankListEntity) BankCardBingingFragment.getBankList(fragment).get(i)).getBank();
                }
            }
        }
    }
}
