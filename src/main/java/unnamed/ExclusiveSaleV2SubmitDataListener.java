/*
 * Handles the submit reply. On success it shows a confirmation dialog whose confirm button calls
 * the fragment's notifySelected with null through ExclusiveSaleV2SubmitDialogListener. Otherwise
 * it shows the reply's message.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.publish.exclusive.ExclusivePubilshSaleFragmentV2;
import com.elvitor.framework.network.OnReceivedDataListener;

public final class ExclusiveSaleV2SubmitDataListener implements OnReceivedDataListener {
    final ExclusivePubilshSaleFragmentV2 fragment;

    ExclusiveSaleV2SubmitDataListener(ExclusivePubilshSaleFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData(Object object) {
        // The cast relies on loadData delivering the LFBaseResponse type it was given.
        LFBaseResponse lFBaseResponse = (LFBaseResponse)object;
        if (lFBaseResponse.succeeded()) {
            this.fragment.showDialog("提交成功", "确定", "", (new ExclusiveSaleV2SubmitDialogListener(this)));
        } else {
            this.fragment.showDialog(lFBaseResponse.getMessage());
        }
    }
}
