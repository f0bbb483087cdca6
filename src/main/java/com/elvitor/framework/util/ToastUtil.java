/*
 * Inflates the custom toast layout, writes the message into its text view and shows it as a short
 * toast. A null context or message shows nothing.
 */
package com.elvitor.framework.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elvitor.framework.R;

/**
 * Shows a short message in the app's own toast layout.
 */
public final class ToastUtil {

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        // Inflated with no parent, so the layout's root sizes come from the toast window rather
        // than a container.
        View view = LayoutInflater.from(context).inflate(R.layout.main_toast_layout, null);
        ((TextView) view.findViewById(R.id.toast_txt)).setText(message);
        // The toast is created on the application context, while the layout above is inflated with
        // the given context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
