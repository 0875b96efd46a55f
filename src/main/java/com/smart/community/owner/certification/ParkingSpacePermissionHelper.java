/*
 * Routes the camera and gallery actions of ParkingSpaceCertifyActivity through Android runtime
 * permission checks. A request method launches the action directly when the permission is already
 * granted, shows a rationale when Android says one is due, or else asks the system.
 * onPermissionResult receives the system's answer and either launches the action or picks one of
 * two denial messages. The request codes 7 (camera) and 6 (storage) tie each request to its branch
 * in the switch, so both places must change together.
 */
package com.smart.community.owner.certification;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

// Camera and storage permission checks for the photo pickers of ParkingSpaceCertifyActivity
final class ParkingSpacePermissionHelper {

    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Three outcomes: a held permission opens the camera now, a due rationale defers to the
     * activity's dialog, anything else starts the system prompt under code 7.
     */
    static void requestCameraPermission(ParkingSpaceCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.launchCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showCameraPermissionRationale();
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, 7);
        }
    }

    static void requestStoragePermission(ParkingSpaceCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.pickFromGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStoragePermissionRationale();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 6);
        }
    }

    /**
     * Codes other than 7 and 6 are ignored.
     */
    static void onPermissionResult(ParkingSpaceCertifyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 7:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.launchCamera();
                } else {
                    // A false rationale check right after denial means the user chose not to be
                    // asked again, so the settings message is shown; true means a plain retry
                    // message fits.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                        activity.showCameraPermissionSettingsRationale();
                    } else {
                        activity.showCameraPermissionRetryRationale();
                    }
                }
                break;
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.showStoragePermissionSettingsRationale();
                    } else {
                        activity.showStoragePermissionRetryRationale();
                    }
                }
                break;
            default:
                break;
        }
    }

}
