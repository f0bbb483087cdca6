/*
 * Submits the bank card binding when clicked. It builds a request from the logged-in user and the
 * card details the fragment holds, then hands the request to the fragment's loader with one
 * listener for data and one for errors.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment;
import com.branetia.newhouse.fragment.mine.points.BankCardBingingProvingFragment_;
import com.branetia.newhouse.model.mine.BankBingRequest;
import com.branetia.newhouse.model.mine.BankBingResponse;

public final class BankBingSubmitClickListener implements android.view.View.OnClickListener {
    final BankCardBingingProvingFragment_ fragment;

    public BankBingSubmitClickListener(final BankCardBingingProvingFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final BankCardBingingProvingFragment fragment = this.fragment;
        final BankBingRequest bankBingRequest = new BankBingRequest(fragment.getActivity());
        // City and user ids both come from the current login record.
        bankBingRequest.setCityId(LoginDataHolder.getCurrent().cityId);
        bankBingRequest.setUserId(LoginDataHolder.getCurrent().userId);
        bankBingRequest.setBank(fragment.bankCard.getBankCardType());
        // The card number goes into the bank code field and the card type into the bank field.
        bankBingRequest.setBankCode(fragment.bankCard.getCardNumber());
        bankBingRequest.setRealName(fragment.bankCard.getName());
        // A failure shows a dialog through BankBingErrorListener, while a successful reply goes to
        // BankBingDataListener.
        fragment.loadData(bankBingRequest, BankBingResponse.class, new BankBingDataListener(fragment), new BankBingErrorListener(fragment));
    }
}
