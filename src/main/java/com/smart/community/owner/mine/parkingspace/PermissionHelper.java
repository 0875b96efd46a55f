/*
 * Runs the camera and storage permission flow for ParkReRentActivity. Each request method launches
 * the action at once if the permission is held, shows a rationale when the system says one is due,
 * and otherwise asks the system under its own request code. The activity must pass its permission
 * results to onRequestPermissionsResult. That method matches those codes, launches on a grant, and
 * on a refusal picks a denied or a retry message.
 */
package com.smart.community.owner.mine.parkingspace;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
    /**
     * These codes only need to differ from each other and from any other request codes the
     * activity uses, since results come back keyed by them.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 5;
    private static final int REQUEST_STORAGE_PERMISSION = 4;


    /**
     * Each request covers exactly one permission, so a result array has one entry to verify.
     */
    private static final String[] CAMERA_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA};
    private static final String[] READ_STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE};


    static void requestCameraPermission(ParkReRentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            // We already have permission, so we can take the action we need to.
            target.launchCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.showCameraRationale();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS,
                    REQUEST_CAMERA_PERMISSION);
        }

    }

    static void requestStoragePermission(ParkReRentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, READ_STORAGE_PERMISSIONS)) {
            // We already have permission, so we can take the action we need to.
            target.launchGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, READ_STORAGE_PERMISSIONS)) {
            target.showStorageRationale();
        } else {
            ActivityCompat.requestPermissions(target, READ_STORAGE_PERMISSIONS,
                    REQUEST_STORAGE_PERMISSION);
        }

    }


    /**
     * Request codes other than the two above pass through the switch with no effect.
     */
    static void onRequestPermissionsResult(ParkReRentActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                // Check if the only required permission has been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Storage permission has been granted.
                    target.launchGallery();
                } else {
                    // After a refusal, a false rationale flag means the system will no longer
                    // prompt, so the denied message is shown; true means asking again is still
                    // possible, so the retry message is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, READ_STORAGE_PERMISSIONS)) {
                        target.showStorageRationaleDenied();
                    } else {
                        target.showStorageRationaleRetry();
                    }

                }
                break;
            case REQUEST_CAMERA_PERMISSION:
                // Check if the only required permission has been granted
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Camera permission has been granted.
                    target.launchCamera();
                } else {
                    // Same rule as the storage branch: no rationale after a refusal means the
                    // camera cannot be requested again through the dialog.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                        target.showCameraRationaleDenied();
                    } else {
                        target.showCameraRationaleRetry();
                    }

                }
                break;

        }
    }

}
