/*
 * Opens the debug server page when clicked. It builds a FragmentLauncher for the generated
 * subclass of DebugServerFragment, gives it the hosting activity's support fragment manager, then
 * builds the launcher and shows the page.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.debug.DebugServerFragment;
import com.branetia.newhouse.fragment.debug.DebugSettingFragment_;
import com.elvitor.framework.util.GeneratedClassUtils;

public final class DebugServerClickListener
        implements View.OnClickListener {
    final DebugSettingFragment_ fragment;
    
    public DebugServerClickListener(DebugSettingFragment_ fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        FragmentLauncher launcher = new FragmentLauncher().setPage(GeneratedClassUtils.getInstance(DebugServerFragment.class));
        // Set before build() so the built launcher uses this activity's manager. getActivity()
        // must be non-null, so the fragment has to be attached when the click arrives.
        launcher.fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        launcher.build().showPage(3);
    }
}
