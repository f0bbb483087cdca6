/*
 * Receives the reply to a bank card binding request for a proving fragment; its callback body is
 * empty, so the reply has no effect here.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class BankBingDataListener implements OnReceivedDataListener {
    final BankCardBingingProvingFragment fragment;

    BankBingDataListener(final BankCardBingingProvingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object o) {
    }
}
