/*
 * Performs one tick of the login countdown when run by a Timer. It sends the fragment's countdown
 * handler an empty message with what 0x0021, then decrements the fragment's remaining seconds.
 */
package unnamed;

import com.branetia.newhouse.fragment.login.LoginFragment;

import java.util.TimerTask;

// =============================================================================
//  class LoginCountdownTask
// =============================================================================

public final class LoginCountdownTask extends TimerTask {

    public LoginCountdownTask( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {

        LoginFragment.getCountdownHandler( fragment ).sendEmptyMessage( 0x0021 );
        LoginFragment.decrementRemainingSeconds( fragment );
    }

    final LoginFragment fragment;
}
