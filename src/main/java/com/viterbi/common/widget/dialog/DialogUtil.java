package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Shortcuts for the common dialogs.
 */
public class DialogUtil {

    /**
     * Shows a ConfirmDialog with the title (none when empty) and message.
     */
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String message,
                                                          ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, listener);
        // Already shown when returned; the caller keeps it to dismiss it later.
        dialog.show();
        return dialog;
    }
}
