/*
 * Makes the fragment's logo image visible and attaches an animation loaded by resource id through
 * the application instance. The view is made visible before the animation is set, and nothing else
 * about the view changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.branetia.newhouse.fragment.login.LoginFragment;
import com.branetia.newhouse.main.MainApplication;

// =============================================================================
//  class ShowLoginAnimationTask
// =============================================================================

public final class ShowLoginAnimationTask implements Runnable {

    public ShowLoginAnimationTask( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void run() {

        fragment.logoImage.setVisibility( View.VISIBLE );

        fragment.logoImage.setAnimation(
            AnimationUtils.loadAnimation( MainApplication.getInstance(), 2130968610 )
        );
    }

    final LoginFragment fragment;
}
