package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.branetia.newhouse.fragment.login.LoginFragment;

// =============================================================================
//  class PhoneInputWatcher
// =============================================================================

public final class PhoneInputWatcher implements TextWatcher2 {

    /**
     * Sets the submit button from the phone field alone first: enabled for any text, disabled when
     * empty. updateNextButtonState is then called after every change, including when the field
     * becomes empty.
     */
    public PhoneInputWatcher( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged( CharSequence s, int start, int count, int after ) {

    }

    @Override
    public final void onTextChanged( CharSequence s, int start, int before, int count ) {

    }

    @Override
    public final void afterTextChanged( Editable s ) {

        if ( !TextUtils.isEmpty( s.toString() ) ) {
            fragment.submitButton.setEnabled( true );
        } else {
            fragment.submitButton.setEnabled( false );
        }

        LoginFragment.updateNextButtonState( fragment );
    }

    final LoginFragment fragment;
}
