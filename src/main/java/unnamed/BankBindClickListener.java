/*
 * Handles the bind button on the bank card form. It hides the keyboard and reads the name, bank
 * and card number fields. It stops with a message if the bank is empty, or if the card number is
 * empty or longer than 19 characters. Otherwise it builds a BankCardEntity for the next page and a
 * BankBingRequest with the signed-in user's city and user ids. The fragment sends that request,
 * and BankBindResponseListener handles the reply.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment;
import com.branetia.newhouse.fragment.mine.points.BankCardBingingFragment_;
import com.branetia.newhouse.model.BankCardEntity;
import com.branetia.newhouse.model.mine.BankBingRequest;
import com.branetia.newhouse.model.mine.BankBingResponse;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

public final class BankBindClickListener implements View.OnClickListener {

    final BankCardBingingFragment_ fragment;

    public BankBindClickListener(BankCardBingingFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BankCardBingingFragment fragment = this.fragment;
        CommonUtils.closeKeyBoard(fragment.getActivity(),
                fragment.getView());
        String realName = fragment.bankNameView.getText().toString(); // 真实姓名
        String bankType = fragment.selectBankView.getText().toString(); // 银行卡种类
        String bankId = fragment.cardNumberInput.getText().toString(); // 银行卡号
        // The checks run in order, and only the first one that fails reports. An empty bank gives
        // a toast, while card number problems give a dialog.
        if ("".equals(bankType)) {
            ToastUtil.show(fragment.getActivity(), "请选择开户银行!");
        } else if ("".equals(bankId)) {
            fragment.showDialog("请输入正确的银行卡号!");
        } else if (bankId.length() > 19) {
            fragment.showDialog("请输入正确的银行卡号!");
        } else {
            BankCardEntity card = new BankCardEntity();
            card.setName(realName);
            card.setBankCardType(bankType);
            card.setCardNumber(bankId);
            // This bundle is not sent with the request. It travels with the response listener and
            // becomes the success page's arguments under the key "card".
            Bundle args = new Bundle();
            args.putSerializable("card", card);
            BankBingRequest req = new BankBingRequest(fragment.getActivity());
            req.setCityId(LoginDataHolder.getCurrent().cityId);
            req.setRealName(realName); // 真实姓名
            req.setBankCode(bankId); // 银行卡号
            req.setUserId(LoginDataHolder.getCurrent().userId);
            req.setBank(bankType); // 银行卡种类
            fragment.loadData(req, BankBingResponse.class,
                    new BankBindResponseListener(fragment, args));
        }
    }
}
