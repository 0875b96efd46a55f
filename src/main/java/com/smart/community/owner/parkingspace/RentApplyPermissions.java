package com.smart.community.owner.parkingspace;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permission.util.PermissionChecker;

/**
 * Checks and requests runtime permissions for the rent-apply screen, using request code 9 for the
 * camera and 8 for storage.
 */
final class RentApplyPermissions {

    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    static void requestCameraPermission(ParkingSpaceRentApplyActivity activity) {
        if (PermissionChecker.hasPermissions(activity, CAMERA_PERMISSIONS)) {
            activity.takePhoto();
        } else {
            // When the system advises a rationale, it is shown instead of the request.
            if (PermissionChecker.shouldShowRationale(activity, CAMERA_PERMISSIONS)) {
                activity.showCameraPermissionRationale();
            } else {
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 9);
            }
        }
    }

    static void requestStoragePermission(ParkingSpaceRentApplyActivity activity) {
        if (PermissionChecker.hasPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.pickFromGallery();
        } else {
            if (PermissionChecker.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
                activity.showStorageRationale();
            } else {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 8);
            }
        }
    }

    /**
     * The codes must match those passed to requestPermissions above; any other code is ignored.
     */
    static void onRequestPermissionsResult(ParkingSpaceRentApplyActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 8: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    activity.pickFromGallery();
                } else {
                    // No rationale after a denial means the user chose not to be asked again, so
                    // the final prompt is shown.
                    if (!PermissionChecker.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.showStorageRationaleLast();
                    } else {
                        activity.showStorageRationaleAgain();
                    }
                }
                break;
            }

            case 9: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    activity.takePhoto();
                } else {
                    if (!PermissionChecker.shouldShowRationale(activity, CAMERA_PERMISSIONS)) {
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
