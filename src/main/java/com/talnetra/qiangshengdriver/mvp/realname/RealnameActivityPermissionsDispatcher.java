/*
 * Gates startFaceRecognition behind the camera, storage and phone-state permissions. If all are
 * held, it calls straight through; otherwise it stores a pending request holding the url and
 * either hands that request to the activity for a rationale or asks the system. The activity must
 * forward onRequestPermissionsResult here. A full grant replays the pending request, a refusal
 * goes to the denied or never-ask-again hook, and the pending request is cleared in both cases.
 */
package com.talnetra.qiangshengdriver.mvp.realname;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class RealnameActivityPermissionsDispatcher {
    /**
     * Checked in onRequestPermissionsResult to tell this request's results apart from others.
     */
    private static final int REQUEST_STARTFACERECOGNITION = 14;

    /**
     * Static, so only one pending request exists at a time; a new check replaces any older one.
     */
    private static GrantableRequest PENDING_STARTFACERECOGNITION;

    private static final String[] PERMISSION_STARTFACERECOGNITION = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    private RealnameActivityPermissionsDispatcher() {
    }

    static void startFaceRecognitionWithPermissionCheck(RealnameActivity target, String url) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTFACERECOGNITION)) {
            target.startFaceRecognition(url);
        } else {
            PENDING_STARTFACERECOGNITION = new RealnameActivityStartFaceRecognitionPermissionRequest(target, url);
            // True when the user has refused before without choosing never to be asked again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTFACERECOGNITION)) {
                target.showRationaleForCamera(PENDING_STARTFACERECOGNITION);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STARTFACERECOGNITION, REQUEST_STARTFACERECOGNITION);
            }
        }
    }

    static void onRequestPermissionsResult(RealnameActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTFACERECOGNITION:
                // Every entry must be granted; an empty results array counts as not granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_STARTFACERECOGNITION != null) {
                        PENDING_STARTFACERECOGNITION.grant();
                    }
                } else {
                    // After a refusal, the absence of a rationale means the system will no longer
                    // show the dialog.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTFACERECOGNITION)) {
                        target.onCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }
                }
                PENDING_STARTFACERECOGNITION = null;
                break;
            default:
                break;
        }
    }

    private static final class RealnameActivityStartFaceRecognitionPermissionRequest implements GrantableRequest {
        /**
         * Holds the activity weakly, so a request kept in the static field does not keep a
         * destroyed activity alive; each method below does nothing once the activity has been
         * collected.
         */
        private final WeakReference<RealnameActivity> weakTarget;

        private final String url;

        private RealnameActivityStartFaceRecognitionPermissionRequest(RealnameActivity target, String url) {
            this.weakTarget = new WeakReference<>(target);
            this.url = url;
        }

        @Override
        public void proceed() {
            RealnameActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_STARTFACERECOGNITION, REQUEST_STARTFACERECOGNITION);
        }

        @Override
        public void cancel() {
            RealnameActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }

        @Override
        public void grant() {
            RealnameActivity target = weakTarget.get();
            if (target == null) return;
            target.startFaceRecognition(url);
        }
    }
}
