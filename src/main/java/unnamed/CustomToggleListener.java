/*
 * Reacts to the debug screen's custom-server switch. It enables or disables the given host views,
 * refreshes whether the custom fields are editable, and saves the switch state as "customIsEnable"
 * in the "debugMode" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.branetia.newhouse.fragment.debug.DebugServerFragment;

import java.util.List;

public final class CustomToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final List hostViews;
    final DebugServerFragment fragment;

    public CustomToggleListener(DebugServerFragment debugServerActivity, List arrayList)
    {
        this.fragment = debugServerActivity;
        hostViews = arrayList;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        for (int i = 0; i < hostViews.size(); i++)
        {
            View tmp = (View) hostViews.get(i);
            tmp.setEnabled(isChecked);
        }
        // Editing is allowed only when customRadio is both checked and enabled; its state is read
        // after the loop, so any enabled flag set there is already reflected.
        DebugServerFragment.setEditableFor(fragment, fragment.customRadio.isChecked()
                && fragment.customRadio.isEnabled());
        // apply() queues the write asynchronously, so the change handler does not wait on storage.
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("debugMode",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("customIsEnable", isChecked);
        editor.apply();
    }
}
