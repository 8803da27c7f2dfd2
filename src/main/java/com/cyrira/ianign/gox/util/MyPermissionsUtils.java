/*
 * Runs one permission request at a time through static state shared by all callers.
 * requestPermissionsTurn stores the listener and whether all-files access is wanted, then asks the
 * system only for runtime permissions not yet granted. afterRuntime then either opens the
 * all-files settings page or fires the listener. A new request overwrites any pending one. Opening
 * any settings page drops the listener, so the caller has to start a new request after returning.
 */
package com.cyrira.ianign.gox.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions and calls the listener once all are granted. A permission denied for good,
 * or all-files access (Android 11+), is granted on a settings page opened for a result: the base
 * activity calls turnSystemPermissionBack on return.
 */
public final class MyPermissionsUtils {
    public static final int REQUEST_PERMISSIONS = 1001;
    public static final int REQUEST_SETTINGS = 1002;
    /**
     * Set by requestPermissionsTurn, then consumed by afterRuntime or dropped by openSettings.
     */
    private static HavePermissionListener pendingListener;
    private static boolean pendingAllFiles;

    private MyPermissionsUtils() {
    }

    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        pendingListener = listener;
        pendingAllFiles = false;
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            // On Android 11+ all-files access is only flagged here and handled later on the
            // settings page, never requested at runtime.
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pendingAllFiles = true;
            } else if (!XXPermissions.isGranted(activity, permission)) {
                // Below Android 11 the all-files request is asked as WRITE_EXTERNAL_STORAGE; for
                // example, CAMERA plus MANAGE_EXTERNAL_STORAGE on API 29 asks for CAMERA and
                // WRITE_EXTERNAL_STORAGE.
                runtime.add(Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? Permission.WRITE_EXTERNAL_STORAGE : permission);
            }
        }
        // With nothing left to ask, the system dialog is skipped and the all-files check runs at
        // once.
        if (runtime.isEmpty()) {
            afterRuntime(activity);
        } else {
            ActivityCompat.requestPermissions(activity, runtime.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /** Called by the base activity with the answer to REQUEST_PERMISSIONS. */
    public static void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // A denial with no rationale to show goes to the app details page. Otherwise the
                // flow just stops, and the listener stays pending until the next request replaces
                // it.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    openSettings(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                }
                return;
            }
        }
        afterRuntime(activity);
    }

    private static void afterRuntime(Activity activity) {
        // pendingAllFiles is true only on Android 11+, and the && stops there first, so
        // isExternalStorageManager is never reached on older versions.
        if (pendingAllFiles && !Environment.isExternalStorageManager()) {
            openSettings(activity, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        } else if (pendingListener != null) {
            // The listener is cleared before it is called, so it fires at most once even if it
            // starts another request.
            HavePermissionListener listener = pendingListener;
            pendingListener = null;
            listener.havePermission();
        }
    }

    private static void openSettings(Activity activity, String action) {
        pendingListener = null;
        activity.startActivityForResult(new Intent(action, Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_SETTINGS);
    }

    public interface HavePermissionListener {
        void havePermission();
    }
}
