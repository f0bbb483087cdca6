/*
 * Handles the login reply. On success, the returned LoginData is saved through LoginDataHolder and
 * the user is routed by the saved status; otherwise the reply's message is shown.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.model.login.LoginData;
import com.branetia.newhouse.model.login.LoginResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

// =============================================================================
//  class LoginResponseListener
// =============================================================================

public final class LoginResponseListener implements OnReceivedDataListener {

    public LoginResponseListener( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onReceivedData( Object entity ) {

        LoginResponse loginResponse = ( ( LoginResponse ) entity );
        LoginData loginData         = loginResponse.data;

        if ( loginResponse.succeeded() ) {

            LoginDataHolder.save( fragment.getActivity(), loginData );
            // The status is read back from the holder, not from loginData. If save ignored the
            // data, because the activity is not a BaseActivity or the data is null, the previously
            // held user decides the route.
            LoginData currentData = LoginDataHolder.getCurrent();

            // Any status other than 1 or 3, including 0, falls through to the auth page.
            if ( currentData.status == 1 ) {
                LoginFragment.getCallback( fragment ).finishWithResult();
                LoginFragment.showToastFrom( fragment, "登录成功" );
            } else if ( currentData.status == 3 ) {
                LoginFragment.getCallback( fragment ).showAccountFreezePage();
            } else {
                LoginFragment.getCallback( fragment ).showAuthPage();
            }

        } else {
            LoginFragment.showMessageFrom( fragment, loginResponse.getMessage() );
        }
    }

    final LoginFragment fragment;
}
