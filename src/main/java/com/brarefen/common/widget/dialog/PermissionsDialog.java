/*
 * Shows a non-cancelable consent dialog and reports each of its four taps to a Callback.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.lgzkmmax.xmbz.R;

/**
 * Asks for consent to the user agreement and privacy policy, which its links open.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.dialog_permissions);
        // Back and outside taps do nothing, so it closes only through yes or no.
        setCancelable(false);
        // The two link taps keep the dialog showing; only yes and no dismiss it before calling
        // back.
        findViewById(R.id.tv_permissions_agreement).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_permissions_privacy).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_permissions_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_permissions_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
    }
}
