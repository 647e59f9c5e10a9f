/*
 * Builds an app-details settings intent that names this package through a package URI, then starts
 * it from the held activity. startActivity throws if no settings screen handles the action.
 */
package com.brarefen.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens this app's page in the system settings, where its permissions are managed.
 */
public class JumpPermissionManagement {
    private final FragmentActivity activity;

    public JumpPermissionManagement(FragmentActivity activity) {
        this.activity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
