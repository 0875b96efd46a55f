/*
 * Runs the fine-location permission flow for SelectCityActivity. requestLocationPermission has
 * three outcomes: it starts locating at once, hands the activity a rationale callback, or asks the
 * system under request code 16. The activity must forward its permission results to
 * handlePermissionResult, which sends them back to one of three activity callbacks.
 */
package com.smart.community.owner.certification;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CityLocationPermission {

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationPermission(@NonNull SelectCityActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context)activity, LOCATION_PERMISSIONS)) {
            activity.startLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
            activity.onLocationRationale(new CityRationaleCallback(activity));
        } else {
            // handlePermissionResult only matches code 16; results with any other code are
            // ignored.
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 16);
        }
    }

    static void handlePermissionResult(@NonNull SelectCityActivity activity,
            int requestCode,
            @NonNull int[] grantResults) {
        if (requestCode == 16) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startLocation();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                activity.onLocationNeverAsk();
            } else {
                activity.onLocationDenied();
            }
        }
    }

    private static final class CityRationaleCallback implements PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed
         * returns without requesting once it is collected.
         */
        private final WeakReference<SelectCityActivity> activityRef;

        private CityRationaleCallback(SelectCityActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SelectCityActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 16);
        }

        @Override
        public void cancel() {
        }
    }
}
