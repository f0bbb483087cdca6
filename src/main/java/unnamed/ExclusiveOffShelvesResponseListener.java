/*
 * Handles the off-shelves reply. The server's message is shown whatever the outcome. Only on
 * success is the detail fragment's model marked as off the shelves with 1; a failed reply leaves
 * the model unchanged.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

final class ExclusiveOffShelvesResponseListener
        implements OnReceivedDataListener {
    final ExclusiveOffShelvesDialogListener parent;

    ExclusiveOffShelvesResponseListener(ExclusiveOffShelvesDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onReceivedData(Object data) {
        LFBaseResponse response = (LFBaseResponse) data;
        ExclusiveDetailFragment.showMessage(this.parent.fragment, response.getMessage());
        if (response.succeeded()) {
            ExclusiveDetailFragment.getModel(this.parent.fragment).setIsOffShelves(1);
        }
    }
}
