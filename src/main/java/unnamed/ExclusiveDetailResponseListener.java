/*
 * Reply handler that only acts on failure. A response that does not report success shows a fixed
 * failure message in a dialog; a successful response changes nothing.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class ExclusiveDetailResponseListener
        implements OnReceivedDataListener {
    final ExclusiveDetailFragment fragment;

    ExclusiveDetailResponseListener(ExclusiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object data) {
        if (!((LFBaseResponse) data).succeeded()) {
            this.fragment.showDialog("服务请求失败");
        }
    }
}
