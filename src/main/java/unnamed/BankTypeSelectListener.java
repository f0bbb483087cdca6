/*
 * Takes the bank chosen in a select dialog and writes its name into the bank field. The chosen
 * position indexes the names array built by BankListResponseListener.
 */
package unnamed;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.model.DialogselectModel;
import com.elvitor.framework.app.BaseFragment.SelectListener;

public final class BankTypeSelectListener implements SelectListener {

    final BankCardBingingFragment fragment;

    BankTypeSelectListener(BankCardBingingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object result) {
        DialogselectModel selectModel = (DialogselectModel) result;
        // A null result changes nothing, and cancelling does nothing either.
        if (selectModel != null) {
            int position = selectModel.getPosition();
            // Position 2 writes bankNames[2], so the position must be below the array's length.
            fragment.selectBankView.setText(BankCardBingingFragment.getBankNames(fragment)[position]);
        }
    }

    @Override
    public final void onCanceled() {
    }
}
