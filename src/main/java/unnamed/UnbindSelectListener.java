/*
 * Receives the index from the bottom chooser. Only index 0, the unbind entry, sends an
 * UnbindBankRequest with the signed-in user id. When the page holds a card, its card number is
 * added too. Other indexes, null and cancel do nothing.
 */
package unnamed;

import com.branetia.newhouse.base.LFBaseResponse;
import com.branetia.newhouse.fragment.mine.points.BankBingSuccessFragment;
import com.branetia.newhouse.model.mine.UnbindBankRequest;
import com.elvitor.framework.app.BaseFragment.SelectListener;

final class UnbindSelectListener implements SelectListener {

    final BankUnbindTitleListener owner;

    UnbindSelectListener(BankUnbindTitleListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSelected(Object result) {
        // The cast expects the chooser to report the chosen position as an Integer.
        Integer select = (Integer) result;
        if (select != null) {
            switch (select) {
                case 0: {
                    BankBingSuccessFragment fragment = owner.fragment;
                    UnbindBankRequest req = new UnbindBankRequest(fragment.getBackOpActivity());
                    req.userId = LoginDataHolder.getCurrent().userId; // 用户id
                    // If the page holds no card, bankCode stays unset and the request is still
                    // sent.
                    if (fragment.bankCard != null) {
                        req.bankCode = fragment.bankCard.getCardNumber();
                    }
                    // UnbindResponseListener takes the reply and removes this page on success.
                    fragment.loadData(req, LFBaseResponse.class, new UnbindResponseListener(fragment));
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCanceled() {
    }
}
