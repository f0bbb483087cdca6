/*
 * Turns a choice from a phone-number selection dialog on the detail fragment into a sell
 * call-number request. The chosen index picks an entry from the array given at construction. The
 * request carries that entry, the house id from the fragment's model and the current user's id.
 * The reply goes to ExclusiveCallResponseListener, which reads this object's fragment.
 */
package unnamed;

import com.branetia.newhouse.fragment.exclusive.ExclusiveDetailFragment;
import com.branetia.newhouse.model.house.HouseCallTelNumberResponse;
import com.branetia.newhouse.model.house.request.HouseSellCallTelNumberRequest;
import com.elvitor.framework.app.BaseFragment;

public final class ExclusiveCallSelectListener
        implements BaseFragment.SelectListener {
    /**
     * The entries offered in the dialog, in the same order as the indexes it returns.
     */
    final String[] _phoneNumbers;
    final ExclusiveDetailFragment fragment;

    ExclusiveCallSelectListener(ExclusiveDetailFragment fragment, String[] phoneNumbers) {
        this.fragment = fragment;
        this._phoneNumbers = phoneNumbers;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(Object result) {
        Integer index = (Integer) result;
        // A null selection ends here and sends no request.
        if (index == null) {
            return;
        }
        HouseSellCallTelNumberRequest request = new HouseSellCallTelNumberRequest(ExclusiveDetailFragment.getHostContext(this.fragment));
        request.setHouseId(ExclusiveDetailFragment.getModel(this.fragment).getHouseId());
        request.setUserId(LoginDataHolder.getCurrent().userId);
        // The index is used as given, so it must lie in 0..length-1. For example, index 1 with two
        // entries sends the second one.
        request.setHostName(this._phoneNumbers[index.intValue()]);
        request.setIsSole("1");
        this.fragment.loadData(request, HouseCallTelNumberResponse.class, new ExclusiveCallResponseListener(this));
    }
}
