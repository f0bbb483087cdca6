/*
 * Makes the fragment's help view visible and attaches an animation loaded by resource id through
 * the application instance. The view is made visible before the animation is set, and nothing else
 * about the view changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.main.MainApplication;

// =============================================================================
//  class ShowCodeAnimationTask
// =============================================================================

public final class ShowCodeAnimationTask implements Runnable {

    public ShowCodeAnimationTask( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {

        fragment.helpView.setVisibility( View.VISIBLE );

        fragment.helpView.setAnimation(
            AnimationUtils.loadAnimation( MainApplication.getInstance(), 2130968609 )
        );
    }

    final LoginFragment fragment;
}
