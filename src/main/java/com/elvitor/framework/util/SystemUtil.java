/*
 * Soft keyboard helpers for an activity: one hides the keyboard for the focused view, the other
 * toggles it.
 */
package com.elvitor.framework.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SystemUtil {

    /** Hides the soft keyboard of the activity's focused view. */
    public static void HideSoftInput(Activity activity) {
        // A null activity or no focused view leaves nothing to hide, so the keyboard is not
        // touched.
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            CommonUtils.closeKeyBoard(activity, focus);
        }
    }

    public static void showOrHideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so a shown keyboard is hidden and a hidden one
        // is shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
