/*
 * Wraps the dialog_loading layout in a dialog that outside taps cannot close, with a show variant
 * that sets the message text first.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.lgzkmmax.xmbz.R;

/**
 * The loading dialog that screens show around their requests.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        // Only outside touches are blocked; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows message, or the default text when it is null.
     */
    public void show(String message) {
        TextView tvMessage = findViewById(R.id.tv_loading_message);
        // A null message resets the text to the default, so a custom message from an earlier show
        // does not carry over.
        tvMessage.setText(message != null ? message : getContext().getString(R.string.common_loading));
        show();
    }
}
