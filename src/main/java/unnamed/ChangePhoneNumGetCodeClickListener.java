/*
 * Handles the get-code tap. Fast repeat taps are dropped and the new number must be digits only;
 * then the keyboard is closed and a verify-code request for that number is sent.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.mine.myinfo.ChangePhoneNumFragment;
import com.branetia.newhouse.model.login.GetVerifyCodeRequest;
import com.branetia.newhouse.model.login.GetVerifyCodeResponse;
import com.elvitor.framework.util.CheckDoubleClick;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

public final class ChangePhoneNumGetCodeClickListener implements android.view.View.OnClickListener {
    final ChangePhoneNumFragment fragment;

    public ChangePhoneNumGetCodeClickListener(ChangePhoneNumFragment changephonenumfragment) {
        fragment = changephonenumfragment;
    }

    @Override
    public final void onClick(View view) {
        if(CheckDoubleClick.isFastDoubleClick())
        {
            return;
        } else
        {
            String s = fragment.newPhoneInput.getEditText().getText().toString();
            // matches needs the whole string to be digits, so an empty field, spaces or a leading
            // plus all fail; length is not checked, so "123" passes.
            boolean flag = s.matches("[0-9]+");
            if(!flag)
            {
                ToastUtil.show(fragment.getActivity(), "\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7");
                return;
            } else
            {
                CommonUtils.closeKeyBoard(fragment.getActivity(), fragment.getView());
                ChangePhoneNumFragment changephonenumfragment = fragment;
                GetVerifyCodeRequest getverifycoderequest = new GetVerifyCodeRequest(changephonenumfragment.getActivity());
                getverifycoderequest.setMobile(changephonenumfragment.newPhoneInput.getEditText().getText().toString());
                // The reply goes to a new ChangePhoneNumCodeSentListener bound to this fragment,
                // and no error listener is passed here.
                changephonenumfragment.loadData(getverifycoderequest, GetVerifyCodeResponse.class, new ChangePhoneNumCodeSentListener(changephonenumfragment));
                return;
            }
        }
    }
}
