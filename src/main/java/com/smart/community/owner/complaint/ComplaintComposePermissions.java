/*
 * Routes the complaint composer's camera and gallery actions through a runtime permission check:
 * each request method runs the action at once if the permission is held, asks the activity to show
 * its rationale if one is due, or else asks the system with a fixed request code. The activity
 * must forward its permission result to onRequestPermissionsResult, which matches those codes (0
 * for storage, 1 for camera) and either runs the action or picks between a settings hint and a
 * denied hint.
 */
package com.smart.community.owner.complaint;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ComplaintComposePermissions {
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    static void requestCameraPermission(ComplaintComposeActivity target) {
        // 以Context调用的重载检查是否已授权，以Activity调用的重载检查是否需要说明
        if (PermissionUtils.hasSelfPermissions((Context) target, cameraPermissions)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
            target.showCameraPermissionRationale();
        } else {
            // Request code 1 must match the camera case in onRequestPermissionsResult, or the
            // grant is never acted on; storage uses 0 in the same way.
            ActivityCompat.requestPermissions(target, cameraPermissions, 1);
        }
    }

    static void requestStoragePermission(ComplaintComposeActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, storagePermissions)) {
            target.pickFromGallery();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.showStoragePermissionRationale();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, 0);
        }
    }

    static void onRequestPermissionsResult(ComplaintComposeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // This branch is taken when the result array passes PermissionUtils.verifyPermissions; the gallery is then
                // opened.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.pickFromGallery();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                    target.showStoragePermissionSettingsHint();
                } else {
                    target.showStoragePermissionDeniedHint();
                }
                break;

            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, cameraPermissions)) {
                    target.showCameraPermissionSettingsHint();
                } else {
                    target.showCameraPermissionDeniedHint();
                }
                break;
        }
    }
}
