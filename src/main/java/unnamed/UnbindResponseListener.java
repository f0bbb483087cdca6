/*
 * Handles the unbind reply. On success it posts a BankUnbindEvent on the default EventBus, shows a
 * toast and removes the card page. On failure it shows the server message and keeps the page open.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.mine.points.BankBingSuccessFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

import de.greenrobot.event.EventBus;

public final class UnbindResponseListener implements OnReceivedDataListener {

    final BankBingSuccessFragment fragment;

    UnbindResponseListener(BankBingSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object response) {
        LFBaseResponse baseResponse = (LFBaseResponse) response;
        if (baseResponse.succeeded()) {
            // 更新用户银行卡绑定数据
            EventBus.getDefault().post(new BankUnbindEvent());
            BankBingSuccessFragment.showToastFor(fragment, "解绑成功");
            fragment.remove();
        } else {
            fragment.showDialog(baseResponse.getMessage());
        }
    }
}
