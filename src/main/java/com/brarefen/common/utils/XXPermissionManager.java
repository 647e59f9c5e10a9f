/*
 * Checks runtime permissions and, when any is missing, asks the system, optionally after an
 * explanatory dialog, then reports a single all-granted boolean to a listener. Both public entry
 * points first test every permission with allGranted and answer true at once when nothing is
 * missing. Otherwise they reach request, which registers a one-off result launcher on the
 * activity's registry, launches it, and unregisters it inside its own callback. The static
 * requestCount is shared by all calls and keeps each registration key distinct.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.lgzkmmax.xmbz.R;

import java.util.Map;

/**
 * Runtime permissions: an optional confirm prompt that tells what each permission is for, then
 * the system request; the listener learns whether all were granted. Permissions already granted
 * go straight to the listener. The boolean options are the maker's; every caller passes the same
 * values, so they do not change this flow.
 */
public class XXPermissionManager {
    /**
     * Key suffix for the registry, incremented on every request, so two pending requests get
     * different keys and neither replaces the other's callback.
     */
    private static int requestCount;

    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    /**
     * Shows title and message with the texts of prompts for the asked permissions; confirming
     * asks the system, cancelling reports false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean option1, boolean option2,
                                                               String title, String message, boolean option3,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        if (allGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        // Example: message "Needs access", permissions {CAMERA, RECORD_AUDIO} and prompts holding
        // only CAMERA give "Needs access", a blank line, then the trimmed camera text. Permissions
        // without a prompt add nothing.
        StringBuilder text = new StringBuilder(message);
        for (String permission : permissions) {
            String prompt = prompts.get(permission);
            if (prompt != null) {
                text.append("\n\n").append(prompt.trim());
            }
        }
        // Not cancelable, so the user must pick a button. A null or empty title falls back to the
        // default string. Confirm casts context to ComponentActivity, so the context must be one.
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.common_permission_title) : title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> request((ComponentActivity) context, listener, permissions))
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> listener.requestResult(false))
                .show();
    }

    /**
     * Asks the system directly, without a prompt of its own.
     */
    public static void requestPersmissionsWithoutRepeat(Activity activity, boolean option1, boolean option2,
                                                        PermissionListener listener, String[] permissions) {
        if (allGranted(activity, permissions)) {
            listener.requestResult(true);
        } else {
            request((ComponentActivity) activity, listener, permissions);
        }
    }

    private static void request(ComponentActivity activity, PermissionListener listener, String[] permissions) {
        // One-element holder. The callback needs the launcher to unregister it, but a lambda
        // cannot read a local that is only assigned by the very register call it is passed to.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> permissionLauncher = activity.getActivityResultRegistry().register(
                "xx_permission_" + requestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Unregistering first releases this request's key, so the registry keeps no
                    // entry for finished requests.
                    launcher[0].unregister();
                    // An empty map, which the contract returns when the request is cancelled,
                    // counts as denied. Otherwise a single false among the results makes the
                    // answer false.
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        // Stored before launch so the holder is filled before any result can arrive.
        launcher[0] = permissionLauncher;
        permissionLauncher.launch(permissions);
    }

    /**
     * Stops at the first permission not granted. It returns true for an empty array, so a call
     * with no permissions reports granted without showing anything.
     */
    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
