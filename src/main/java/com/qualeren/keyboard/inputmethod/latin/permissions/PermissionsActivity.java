/*
 * Runs a permission request with no visible transition. On the first resume it reads the
 * permission names and request code from the launching intent and asks the system for them. The
 * result callback takes the waiting callback for that code out of the shared PermissionsManager,
 * reports whether every result was granted, and finishes. The request code is saved across
 * recreation so a pending request is not issued twice.
 */
package com.qualeren.keyboard.inputmethod.latin.permissions;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public final class PermissionsActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static final int NONE = 0;
    /**
     * A value of -1 means no request is in flight; PermissionsManager codes start at 1, so they
     * never equal it.
     */
    private static final int DEFAULT_CODE = -1;
    public int requestCode = DEFAULT_CODE;

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations suppresses the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restoring the saved code after recreation makes onResume skip a request the system is
        // already showing.
        this.requestCode = bundle != null ? bundle.getInt("request_code", DEFAULT_CODE) : DEFAULT_CODE;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resetting first lets a later resume issue a new request if this activity is reused.
        this.requestCode = DEFAULT_CODE;
        PermissionsManager instance = PermissionsManager.getInstance(this);
        // Holding the manager's lock makes the lookup and removal atomic with respect to other
        // code that locks the instance.
        synchronized (instance) {
            boolean allGranted = true;
            PermissionsManager.PermissionsResultCallback permissionsResultCallback = (PermissionsManager.PermissionsResultCallback) instance.callbacks.get(requestCode);
            instance.callbacks.remove(requestCode);
            int length = grantResults.length;
            int index = 0;
            while (index < length) {
                // A result of 0 means granted, and the first other value stops the scan. An empty
                // results array leaves allGranted true.
                if (grantResults[index] == 0) {
                    index++;
                } else {
                    allGranted = false;
                    break;
                }
            }
            if (permissionsResultCallback != null) {
                permissionsResultCallback.onRequestPermissionsResult(allGranted);
            }
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String[] stringArray;
        // Setting requestCode below means later resumes, such as after the system dialog closes,
        // do not ask again.
        if (this.requestCode == DEFAULT_CODE) {
            Bundle extras = getIntent().getExtras();
            stringArray = extras.getStringArray("requested_permissions");
            this.requestCode = extras.getInt("request_code");
            ActivityCompat.requestPermissions(this, stringArray, this.requestCode);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("request_code", this.requestCode);
    }
}
