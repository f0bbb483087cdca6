/*
 * Builds an AlertDialog from the given message, title and single positive button, shows it at once
 * and returns it so the caller can dismiss it later.
 */
package com.elvitor.framework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogBuilder {

    /** A dialog with a message, an optional title and one button. */
    public static AlertDialog showSimpleDialog(String message, String title, String positiveText,
                                               Activity activity, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .create();
        // show() runs before the return, so the caller always receives a dialog that is already on
        // screen.
        dialog.show();
        return dialog;
    }
}
