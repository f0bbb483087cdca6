/*
 * Validates the login form and sends the login request. The keyboard is closed first, then the
 * phone number and the verification code are checked in that order, so each click shows at most
 * one toast. Only a form that passes both checks builds a LoginRequest, which is loaded with the
 * fragment's data listener.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.login.LoginFragment_;
import com.branetia.newhouse.model.login.LoginRequest;
import com.branetia.newhouse.model.login.LoginResponse;
import com.elvitor.framework.util.CommonUtils;
import com.elvitor.framework.util.ToastUtil;

// =============================================================================
//  class LoginSubmitListener
// =============================================================================

public final class LoginSubmitListener implements View.OnClickListener {

    public LoginSubmitListener( LoginFragment_ fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick( View view ) {

        CommonUtils.closeKeyBoard( fragment.getActivity(), fragment.getView() );

        String mobile = fragment.phoneInput.getEditText().getText().toString();

        if ( !StringUtil.isPhoneNumber( mobile ) ) {
            ToastUtil.show( fragment.getActivity(), "请输入正确的手机号" );
        } else if ( fragment.codeInput.getEditText().getText().toString().length() <= 0 ) {
            ToastUtil.show( fragment.getActivity(), "请输入验证码" );
        } else {
            LoginRequest loginRequest = new LoginRequest( fragment.getActivity() );
            loginRequest.mobile = fragment.phoneInput.getEditText().getText().toString();
            loginRequest.verifyCode = fragment.codeInput.getEditText().getText().toString();

            // The reply is delivered to fragment.dataListener, not back to this listener.
            fragment.loadData( loginRequest, LoginResponse.class, fragment.dataListener );
        }
    }

    final LoginFragment_ fragment;
}
