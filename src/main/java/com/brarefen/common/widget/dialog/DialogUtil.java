/*
 * Creates a ConfirmDialog with the given texts and listener and shows it at once; no reference to
 * it is returned.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * Shorthands for the common dialogs.
 */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String title, String content,
                                                 ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, content, listener).show();
    }
}
