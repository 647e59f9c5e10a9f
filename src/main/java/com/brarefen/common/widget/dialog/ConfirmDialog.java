/*
 * Builds a two-button confirmation dialog from the dialog_confirm layout and routes each button to
 * a listener callback after closing the dialog.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lgzkmmax.xmbz.R;

/**
 * A title (hidden when empty), a message, and cancel and confirm buttons.
 */
public class ConfirmDialog extends Dialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_confirm_title);
        tvTitle.setText(title);
        // A null or empty title is set to GONE, so it takes no space and the message sits at the
        // top.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_confirm_content)).setText(content);
        findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> {
            // Dismissing before the callback means a listener that opens another dialog does not
            // stack it on this one.
            dismiss();
            listener.cancel();
        });
        findViewById(R.id.tv_confirm_ok).setOnClickListener(v -> {
            dismiss();
            listener.confirm();
        });
    }
}
