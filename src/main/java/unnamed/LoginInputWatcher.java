package unnamed;

import android.text.Editable;

import com.branetia.newhouse.fragment.login.LoginFragment;

// =============================================================================
//  class LoginInputWatcher
// =============================================================================

public final class LoginInputWatcher implements TextWatcher2 {

    public LoginInputWatcher( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged( CharSequence s, int start, int count, int after ) {

    }

    @Override
    public final void onTextChanged( CharSequence s, int start, int before, int count ) {

    }

    /**
     * Unlike the phone watcher, this one leaves the button alone and only asks updateNextButtonState
     * to check again after each edit.
     */
    @Override
    public final void afterTextChanged( Editable s ) {

        LoginFragment.updateNextButtonState( fragment );
    }

    final LoginFragment fragment;
}
