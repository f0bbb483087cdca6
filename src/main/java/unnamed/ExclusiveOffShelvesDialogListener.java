/*
 * Confirm and cancel handler for the dialog that takes the house off the shelves. Confirming sends
 * an off-shelves request with the house id of the model given at construction. The reply goes to
 * ExclusiveOffShelvesResponseListener, which reaches the fragment through this object. Cancelling
 * does nothing.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.exclusive.HouseSoleOffShelvesRequest;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;
import com.branetia.newhouse.widget.DialogInterfaceListener;

public final class ExclusiveOffShelvesDialogListener
        implements DialogInterfaceListener {
    final ExclusiveDetailFragment fragment;
    /**
     * The model whose house id is sent; it is captured when the dialog is set up.
     */
    final HouseSellDetailInfoModel model;

    ExclusiveOffShelvesDialogListener(ExclusiveDetailFragment fragment, HouseSellDetailInfoModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void cancelListener() {
    }

    @Override
    public final void confirmListener() {
        HouseSoleOffShelvesRequest request = new HouseSoleOffShelvesRequest(this.fragment.getActivity());
        request.setHouseId(this.model.getHouseId());
        this.fragment.loadData(request, LFBaseResponse.class, new ExclusiveOffShelvesResponseListener(this));
    }
}
