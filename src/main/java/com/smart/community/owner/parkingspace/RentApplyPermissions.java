/*
 * Checks the camera and storage permissions before a photo is taken or the gallery is opened. Each
 * request runs the granted action at once, shows a rationale, or asks the system, using request
 * code 9 for the camera and 8 for storage. onRequestPermissionsResult maps those codes back to the
 * ParkingSpaceRentApplyActivity actions.
 */
package com.smart.community.owner.parkingspace;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RentApplyPermissions {

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    static void requestCameraPermission(ParkingSpaceRentApplyActivity activity) {
        // Binds ParkingSpaceRentApplyActivity's takePhoto and its rationale method to the general
        // overload.
        requestCameraPermission(activity, activity::takePhoto, activity::showCameraPermissionRationale);
    }

    /** Also used by PublishRentInfoActivity, with its own camera and rationale steps. */
    static void requestCameraPermission(Activity activity, Runnable onGranted, Runnable showRationale) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            onGranted.run();
        } else {
            // When a rationale is due, it is shown instead of a request, so no system request is
            // made from this path.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                showRationale.run();
            } else {
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 9);
            }
        }
    }

    static void requestStoragePermission(ParkingSpaceRentApplyActivity activity) {
        requestStoragePermission(activity, activity::pickFromGallery, activity::showStorageRationale);
    }

    static void requestStoragePermission(Activity activity, Runnable onGranted, Runnable showRationale) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            onGranted.run();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                showRationale.run();
            } else {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 8);
            }
        }
    }

    /**
     * Handles results only for ParkingSpaceRentApplyActivity; the cases must match the codes
     * passed to requestPermissions above.
     */
    static void onRequestPermissionsResult(ParkingSpaceRentApplyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 8: {
                // On refusal, a false rationale check right after the request usually means the
                // user blocked further prompts, so the Last message is shown; otherwise the Again
                // message is shown.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickFromGallery();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.showStorageRationaleLast();
                    } else {
                        activity.showStorageRationaleAgain();
                    }
                }
                break;
            }

            case 9: {
                // Same handling as for storage, applied to the camera.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.takePhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                        activity.showCameraPermissionRationaleLast();
                    } else {
                        activity.showCameraPermissionRationaleAgain();
                    }
                }
                break;
            }
        }
    }
}
