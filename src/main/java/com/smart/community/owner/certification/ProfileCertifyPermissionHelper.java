/*
 * Routes the camera and gallery actions of ProfileCertifyActivity through Android runtime
 * permission checks. If the permission is already held the action runs at once; if Android says a
 * rationale is due, the activity shows it; otherwise the system prompt is started with a request
 * code. onPermissionResult maps the system's answer for that code to either the action or one of
 * two denial messages. Codes 11 (camera) and 10 (storage) must stay identical in the request calls
 * and in the switch.
 */
package com.smart.community.owner.certification;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

// Camera and storage permission checks for the photo pickers of ProfileCertifyActivity
final class ProfileCertifyPermissionHelper {

    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    static void requestCameraPermission(ProfileCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.launchCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showCameraPermissionRationale();
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, 11);
        }
    }

    /**
     * A held permission opens the gallery now; otherwise the activity's rationale or the system
     * prompt under code 10 comes first.
     */
    static void requestStoragePermission(ProfileCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.openGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionRationale();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 10);
        }
    }

    /**
     * Only codes 11 and 10 are handled; any other code does nothing.
     */
    static void onPermissionResult(ProfileCertifyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 11:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.launchCamera();
                } else {
                    // Once the user has chosen not to be asked again, Android reports no rationale
                    // due after the denial, which selects the Again message; otherwise the Retry
                    // message is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                        activity.showCameraPermissionRationaleAgain();
                    } else {
                        activity.showCameraPermissionRationaleRetry();
                    }
                }
                break;
            case 10:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.showStoragePermissionRationaleAgain();
                    } else {
                        activity.showStoragePermissionRationaleRetry();
                    }
                }
                break;
            default:
                break;
        }
    }

}
