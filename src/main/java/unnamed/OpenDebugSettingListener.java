/*
 * Opens the debug settings page on click. It builds a FragmentLauncher for DebugSettingFragment on
 * the activity's support fragment manager, with no arguments and no select listener, and shows it
 * with the same showPage(3) call used by the other launchers here.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.debug.DebugSettingFragment;
import com.branetia.newhouse.fragment.login.LoginFragment;
import com.elvitor.framework.util.GeneratedClassUtils;

// =============================================================================
//  class OpenDebugSettingListener
// =============================================================================

public final class OpenDebugSettingListener implements View.OnClickListener {

    public OpenDebugSettingListener( LoginFragment fragment ) {

        this.fragment = fragment;
    }

    @Override
    public final void onClick( View v ) {

        FragmentLauncher builder = new FragmentLauncher()
                .setPage( GeneratedClassUtils.getInstance( DebugSettingFragment.class ) );

        builder.fragmentManager = fragment.getActivity().getSupportFragmentManager();

        builder.build().showPage( 3 );
    }

    final LoginFragment fragment;
}
