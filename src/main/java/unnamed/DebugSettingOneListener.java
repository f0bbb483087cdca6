/*
 * Click listener that ignores both the clicked view and its stored fragment, and forwards every
 * click to the static onDebugItemOneClick of DebugSettingFragment_.
 */
package unnamed;

import android.view.View;

import com.branetia.newhouse.fragment.debug.DebugSettingFragment_;

public final class DebugSettingOneListener implements View.OnClickListener
{
    final DebugSettingFragment_ fragment;

    public DebugSettingOneListener(DebugSettingFragment_ debugSettingFragment)
    {
        this.fragment = debugSettingFragment;
    }

    @Override
    public final void onClick(View v)
    {
        DebugSettingFragment_.onDebugItemOneClick();
    }
}
