/*
 * Receives the bank binding reply. On success it shows the server message and tells the form's
 * select listener that binding happened. It then removes the form and opens the success page with
 * the card bundle built at click time. On failure it only shows the message.
 */
package unnamed;

import android.os.Bundle;

import com.branetia.newhouse.fragment.mine.points.BankBingSuccessFragment;
import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.model.mine.BankBingResponse;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class BankBindResponseListener implements OnReceivedDataListener {

    final BankCardBingingFragment fragment;
    final Bundle args;

    BankBindResponseListener(BankCardBingingFragment fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void onReceivedData(Object response) {
        // The cast relies on loadData having been called with BankBingResponse.class, as the bind
        // click does.
        BankBingResponse bankBingResponse = (BankBingResponse) response;
        if (bankBingResponse.succeeded()) {
            fragment.showDialog(bankBingResponse.getMessage(), "确定", null, null);

            // 绑定银行卡成功后通知监听者
            if (fragment.getSelectListener() != null) {
                // Only the event is signalled; null is passed, so the listener gets no data.
                fragment.getSelectListener().onSelected(null);
            }

            fragment.remove();
            FragmentLauncher launcher = new FragmentLauncher()
                    .setPage(
                            GeneratedClassUtils
                                    .getInstance(BankBingSuccessFragment.class));
            // These are the card bundle from the click, so the success page can read the entry
            // under "card".
            launcher.arguments = args;
            // Four animation resource ids, set for enter, exit, pop enter and pop exit in that
            // order.
            launcher.enterAnim = 2130968596;
            launcher.exitAnim = 2130968597;
            launcher.popEnterAnim = 2130968594;
            launcher.popExitAnim = 2130968595;
            launcher.fragmentManager = fragment.getActivity().getSupportFragmentManager();
            launcher.build().showPage(3);
        } else {
            fragment.showDialog(bankBingResponse.getMessage(), "确定", null, null);
        }
    }
}
