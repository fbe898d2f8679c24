/*
 * Gates AppealActivity.openCamera behind the CAMERA runtime permission, using
 * PermissionsDispatcher's PermissionUtils. openCameraWithPermissionCheck opens the camera at once
 * if permission is already granted. If Android advises explaining the request, it hands a
 * PermissionRequest to the activity's rationale hook, and otherwise it asks the system. The
 * activity must forward onRequestPermissionsResult here. That method matches request code 0 and
 * routes the result to openCamera, onCameraDenied or onCameraNeverAskAgain.
 */
package com.talnetra.qiangshengdriver.mvp.wallet.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AppealActivityPermissionsDispatcher {
    private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA"};

    /**
     * This code ties the system's answer back to this dispatcher, and any other code is ignored.
     */
    private static final int REQUEST_OPENCAMERA = 0;

    private AppealActivityPermissionsDispatcher() {
    }

    static void openCameraWithPermissionCheck(AppealActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.showRationaleForCamera(new AppealActivityOpenCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }
        }
    }

    /**
     * AppealActivity forwards its onRequestPermissionsResult here.
     */
    static void onRequestPermissionsResult(AppealActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // After a refusal, a missing rationale flag is read as "never ask again", and
                    // otherwise the result counts as a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.onCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class AppealActivityOpenCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale does not keep a finished activity alive. proceed
         * and cancel do nothing once the activity is collected.
         */
        private final WeakReference<AppealActivity> weakTarget;

        private AppealActivityOpenCameraPermissionRequest(AppealActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AppealActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same request code, so the answer reaches
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
            AppealActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }
}
