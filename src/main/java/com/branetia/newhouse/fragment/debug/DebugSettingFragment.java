/*
 * Declares the debug settings screen on the fragment_debug_setting layout, with click handlers for
 * three items, while DebugSettingFragment_ binds listeners to the items once the view exists.
 */
package com.branetia.newhouse.fragment.debug;

import com.branetia.newhouse.R;
import com.branetia.newhouse.base.LFFragment;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_debug_setting)
public class DebugSettingFragment extends LFFragment {
    private final static String TAG = DebugSettingFragment.class.getSimpleName();

    @Click
    public static void onDebugItemTwoClick() {

    }

    @Click
    public static void onDebugItemThreeClick() {

    }

    @Click
    public static void onDebugItemOneClick() {

    }
}
