/*
 * Routes the camera and gallery actions of HouseCertifyActivity through Android runtime permission
 * checks. Each request method runs the action at once if the permission is held, shows a rationale
 * if Android says one is due, and otherwise asks the system with a request code.
 * onPermissionResult takes the system's answer for that code and either runs the action or shows
 * one of two denial messages. Codes 3 (camera) and 2 (storage) must match between the request
 * calls and the switch below.
 */
package com.smart.community.owner.certification;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

// Camera and storage permission checks for the photo pickers of HouseCertifyActivity
final class HouseCertifyPermissionHelper {

    /**
     * One-element arrays shared by every check and request in this class; only read access to
     * external storage is asked for the gallery.
     */
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    static void requestCameraPermission(HouseCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.takePhotoWithCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showCameraRationale();
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, 3);
        }
    }

    static void requestStoragePermission(HouseCertifyActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.pickPhotoFromGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
            activity.showStorageRationale();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 2);
        }
    }

    /**
     * Request codes other than 3 and 2 reach the default branch and are ignored.
     */
    static void onPermissionResult(HouseCertifyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePhotoWithCamera();
                } else {
                    // After a denial, Android reports no rationale due once the user has chosen
                    // not to be asked again, so the Third message is shown; otherwise the retry
                    // message is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                        activity.showCameraRationaleThird();
                    } else {
                        activity.showCameraRationaleAgain();
                    }
                }
                break;
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickPhotoFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                        activity.showStorageRationaleThird();
                    } else {
                        activity.showStorageRationaleAgain();
                    }
                }
                break;
            default:
                break;
        }
    }
}
