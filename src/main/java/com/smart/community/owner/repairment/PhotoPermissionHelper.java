/*
 * Gates camera capture and gallery picking on runtime permissions for the repair compose screen.
 * Each request method runs the action at once if the permission is already held. Otherwise it
 * shows an explanation when the system says a rationale is due, or else asks the system with
 * request code 15 for camera and 14 for storage. The activity must pass those codes on to
 * onRequestPermissionsResult, which runs the same action on a grant or picks one of two denial
 * messages.
 */
package com.smart.community.owner.repairment;

import android.Manifest;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Holds only static methods and constant permission arrays, so every call works on the activity it
 * is given.
 */
final class PhotoPermissionHelper {

    private static final String[] STORAGE_PERMISSIONS = { // 读取存储权限数组
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final String[] CAMERA_PERMISSIONS = { // 系统要求相机权限数组
            Manifest.permission.CAMERA
    };

    static void requestCameraPermission(RepairComposeActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, CAMERA_PERMISSIONS)) { // 权限已经申请了，执行后续操作
            activity.takePicture();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
                // 用户之前拒绝过，向用户说明需要权限的原因
                activity.showCameraRationale();
            } else {
                //系统弹出权限对话框向用户申请权限
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 15);
            }
        }
    }

    static void requestStoragePermission(RepairComposeActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, STORAGE_PERMISSIONS)) { // 权限已经申请了，执行后续操作
            activity.pickFromGallery();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                // 用户之前拒绝过，向用户说明需要权限的原因
                activity.showStorageRationale();
            } else {
                //系统弹出权限对话框向用户申请权限
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 14);
            }
        }
    }

    /**
     * The codes matched here must stay equal to the ones passed to requestPermissions above; any
     * other code falls through the switch and is ignored.
     */
    static void onRequestPermissionsResult(RepairComposeActivity activity, int requestCode, int[] grantResults){
        switch (requestCode) {
            case 14:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.pickFromGallery();
                } else {
                    // 没有申请到权限
                    if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.showStorageRationale2();
                    } else {
                        activity.showStorageRationale3();
                    }
                }

                break;

            case 15:
                if (PermissionUtils.verifyPermissions(grantResults)){ // Camera permission granted.
                    activity.takePicture();
                } else {
                    // Permission request was denied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)){
                        activity.showCameraRationale3();
                    } else {
                        activity.showCameraRationale2();
                    }
                }
                break;
        }
    }
}
