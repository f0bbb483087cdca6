/*
 * Shows the outcome of a withdrawal request. On success, a fixed confirmation dialog appears whose
 * confirm closes the screen. Otherwise the server's message appears in a dialog with no listener.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.mine.points.CashReleaseFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class CashReleaseResponseListener implements OnReceivedDataListener {
    final CashReleaseFragment fragment;

    CashReleaseResponseListener(final CashReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(final Object o) {
        final LFBaseResponse lfBaseResponse = (LFBaseResponse) o;
        final CashReleaseFragment fragment = this.fragment;
        if (lfBaseResponse.succeeded()) {
            fragment.showDialog("正在处理提现请求!", "确定", null, new CashReleaseDialogListener(fragment));
            return;
        }
        fragment.showDialog(lfBaseResponse.getMessage(), "确定", null, null);
    }
}
