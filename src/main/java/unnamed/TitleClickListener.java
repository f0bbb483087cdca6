/*
 * Handles the debug server screen's title bar. Back closes the fragment. Submit saves the typed
 * host and port in the "debugMode" preferences, applies them, shows a confirmation toast and
 * closes the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.branetia.newhouse.fragment.debug.DebugServerFragment;
import com.branetia.newhouse.widget.TopTitleView;

public final class TitleClickListener implements TopTitleView.TopTitleOnClikListener
{
    final DebugServerFragment	fragment;

    public TitleClickListener(DebugServerFragment debugServerActivity)
    {
        this.fragment = debugServerActivity;
    }

    @Override
    public final void onBackClick()
    {
        fragment.remove();
    }

    @Override
    public final void onSubmitClick()
    {
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("debugMode",
                Context.MODE_PRIVATE).edit();
        String hostT = fragment.hostEdit.getText().toString();
        editor.putString("customHost", hostT);
        // A non-numeric port is stored and applied as -1.
        int portT = StringUtil.parseIntOrDefault(fragment.portEdit.getText().toString());
        editor.putInt("customPort", portT);
        editor.apply();
        // The values are passed to applyHostFor directly rather than read back, because apply()
        // above writes asynchronously.
        DebugServerFragment.applyHostFor(fragment, hostT, portT);
        DebugServerFragment.showToastFor(fragment,
                new StringBuilder().append("设置成功!").append("host:").append(hostT).append(" prot:").append(portT)
                        .toString());
        fragment.remove();
    }
}
