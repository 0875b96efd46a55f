/*
 * Drives the fine-location permission request for SelectCommunityActivity the same way as the city
 * flow, but under request code 17. A request either starts locating, gives the activity a
 * rationale callback, or asks the system. The activity's permission results must be passed to
 * handlePermissionResult, which leads to startLocation, a settings hint or a denial dialog.
 */
package com.smart.community.owner.certification;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CommunityLocationPermission {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationPermission(@NonNull SelectCommunityActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context)activity, LOCATION_PERMISSIONS)) {
            activity.startLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationRationaleRequested(new CommunityRationaleCallback(activity));
        } else {
            // Code 17 is the only value handlePermissionResult accepts, so the result must come
            // back with it.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 17);
        }
    }

    static void handlePermissionResult(@NonNull SelectCommunityActivity activity,
            int requestCode,
            @NonNull int[] grantResults) {
        if (requestCode == 17) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                // Rationale is no longer offered after this denial, so further requests will not
                // prompt and the user is pointed at the system settings instead.
                activity.showLocationSettingsHint();
            } else {
                activity.showLocationDeniedDialog();
            }
        }
    }

    private static final class CommunityRationaleCallback implements PermissionRequest {

        /**
         * The weak reference lets the activity be collected while the rationale is showing;
         * proceed then does nothing.
         */
        private final WeakReference<SelectCommunityActivity> activityRef;

        private CommunityRationaleCallback(SelectCommunityActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SelectCommunityActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Reissues the request with code 17 so its result reaches handlePermissionResult.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 17);
        }

        @Override
        public void cancel() {
        }
    }
}
