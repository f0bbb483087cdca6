package com.branetia.newhouse.common.util.dialog;

import android.view.Gravity;

import java.io.Serializable;

/**
 * Settings of one dialog, read by the dialog fragments. It travels in the arguments as its
 * Serializable builder under the key "BaseDialogFragment".
 */
public class DialogExchangeModel {

    private final String tag;
    private final boolean backable;
    private final boolean spaceable;
    private final String dialogContext;
    private final String postiveText;
    private final String negativeText;
    private final String singleText;
    private final int gravity;

    DialogExchangeModel(DialogExchangeModelBuilder builder) {
        tag = builder.tag;
        backable = builder.backable;
        spaceable = builder.spaceable;
        dialogContext = builder.dialogContext;
        postiveText = builder.postiveText;
        negativeText = builder.negativeText;
        singleText = builder.singleText;
        gravity = builder.gravity;
    }

    public String getTag() {
        return tag;
    }

    /** Whether back and outside taps cancel the dialog. */
    public boolean isBackable() {
        return backable;
    }

    /** Whether a tap on the space around the content closes the dialog. */
    public boolean isSpaceable() {
        return spaceable;
    }

    public String getDialogContext() {
        return dialogContext;
    }

    public String getPostiveText() {
        return postiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public String getSingleText() {
        return singleText;
    }

    /** Gravity of the content text; -1 keeps the layout's own. */
    public int getGravity() {
        return gravity;
    }

    public static class DialogExchangeModelBuilder implements Serializable {
        private static final long serialVersionUID = 1L;

        public String tag;
        public boolean backable = true;
        public boolean spaceable = true;
        public String dialogContext;
        public String postiveText;
        public String negativeText;
        public String singleText;
        public int gravity = Gravity.CENTER;

        public DialogExchangeModel creat() {
            return new DialogExchangeModel(this);
        }
    }
}
