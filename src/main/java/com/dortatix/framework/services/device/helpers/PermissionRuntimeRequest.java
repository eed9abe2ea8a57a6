/*
 * Requests Android runtime permissions when the activity starts, then reports one outcome code
 * through setResult and finishes. onCreate calls requestRuntimePermissions, which asks the system
 * for the permissions chosen by getRequiredPermissions. The system's answer arrives in
 * onRequestPermissionsResult, which records whether the user refused with no rationale left to
 * show and then calls checkDone to choose the code. When there is nothing to request, the result
 * callback is called directly with empty arrays, so the activity ends by the same path.
 */
package com.dortatix.framework.services.device.helpers;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.dortatix.framework.R;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class PermissionRuntimeRequest extends AppCompatActivity {
    /**
     * Result codes handed to setResult just before finish; checkDone and the branches that fail
     * the permission lookup choose among them.
     */
    public static int RESULT_REQUESTED_ALL_GRANTED = 0;
    public static int RESULT_REQUESTED_NOT_ALL_GRANTED = 1;
    public static int RESULT_REQUESTED_NONE_GRANTED = 2;
    public static int RESULT_FAILED_TO_QUERY_PERMISSIONS = 3;
    public static int RESULT_DENIED_ALL_NEVER_AGAIN = 4;

    private static final int REQUEST_CODE_RUNTIME_PERMISSIONS = 0;

    private static final int REQUEST_CODE_WRITE_SETTINGS = 1;

    private boolean shouldRequestRuntime = false;
    /**
     * Set in onRequestPermissionsResult and checked first in checkDone, where it overrides every
     * other outcome.
     */
    private boolean userDeniedAllNeverAgain = false;
    private boolean doneRequestingRuntime = false;
    /**
     * Number of permissions sent in the request; checkDone compares it with how many
     * getRequiredPermissions returns afterwards.
     */
    private int mNumberOfRequestedPermissions = 0;
    /**
     * Calls getRequiredPermissions again and maps its length to a code: zero gives ALL_GRANTED,
     * the same count as was requested gives NONE_GRANTED, and any other count gives
     * NOT_ALL_GRANTED. For example, with 3 requested, 0 returned gives ALL_GRANTED, 3 gives
     * NONE_GRANTED and 1 gives NOT_ALL_GRANTED.
     */
    private void checkDone() {
        if (userDeniedAllNeverAgain) {
            setResult(RESULT_DENIED_ALL_NEVER_AGAIN);
            finish();
        } else {
            try {
                int nRequiredPermissions = getRequiredPermissions().length;
                if (nRequiredPermissions == 0) {
                    setResult(RESULT_REQUESTED_ALL_GRANTED);
                    finish();
                } else {
                    if (mNumberOfRequestedPermissions == nRequiredPermissions) {
                        setResult(RESULT_REQUESTED_NONE_GRANTED);
                        finish();
                    } else {
                        setResult(RESULT_REQUESTED_NOT_ALL_GRANTED);
                        finish();
                    }
                }
            } catch (PackageManager.NameNotFoundException exc) {
                setResult(RESULT_FAILED_TO_QUERY_PERMISSIONS);
                finish();
            }
        }
    }
    /**
     * Keeps the names in the string-array intent extra "requirePermissions" that PermissionManager
     * also lists as required, in the extra's order and with any repeats. A missing, unreadable or
     * empty extra means every required permission. For example, extra [A, C] with required [A, B]
     * gives [A].
     */
    private String[] getRequiredPermissions()
            throws PackageManager.NameNotFoundException {
        String[] rgRequiredPermissions = PermissionManager
                .getRequiredRuntimePermissions(this);
        String[] rgRequestedPermissions = new String[0];

        try {
            rgRequestedPermissions = getIntent().getStringArrayExtra(
                    "requirePermissions");
        } catch (Exception e) {
        }

        if (rgRequestedPermissions == null || rgRequestedPermissions.length == 0) {
            rgRequestedPermissions = rgRequiredPermissions;
        }

        // Now let's take the intersect of the two
        List<String> vecRequired = Arrays.asList(rgRequiredPermissions);
        Vector<String> vecRequiringRuntimePermission = new Vector<String>();
        for (int n = 0; n < rgRequestedPermissions.length; ++n) {
            if (vecRequired.contains(rgRequestedPermissions[n])) {
                vecRequiringRuntimePermission.add(rgRequestedPermissions[n]);
            }
        }

        String[] rgRequestingPermissions = vecRequiringRuntimePermission.toArray(new String[0]);
        return rgRequestingPermissions;
    }

    private void requestRuntimePermissions() {
        try {
            String[] rgRequestingPermission = getRequiredPermissions();
            // Stored before the request so that checkDone has a count to compare with later.
            mNumberOfRequestedPermissions += rgRequestingPermission.length;
            if (rgRequestingPermission.length > 0) {
                shouldRequestRuntime = true;
                ActivityCompat.requestPermissions(this,
                        rgRequestingPermission,
                        REQUEST_CODE_RUNTIME_PERMISSIONS);
            } else {
                // With nothing to ask for, empty arrays skip the denial scan, and checkDone
                // recomputes the list that was just found empty, which normally gives ALL_GRANTED.
                onRequestPermissionsResult(
                        REQUEST_CODE_RUNTIME_PERMISSIONS, new String[0],
                        new int[0]);
            }
        } catch (PackageManager.NameNotFoundException exc) {
            setResult(RESULT_FAILED_TO_QUERY_PERMISSIONS);
            finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_request);

        requestRuntimePermissions();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        doneRequestingRuntime = true;

        if (shouldRequestRuntime) {
            // The first denied permission that still allows a rationale clears the flag and stops
            // the scan. Each denied permission with no rationale is passed to PermissionManager
            // and sets the flag. The flag therefore ends true only when at least one permission
            // was denied and none of the denied ones allows a rationale.
            for (int n = 0, len = permissions.length; n < len; ++n) {
                String permission = permissions[n];
                if (grantResults[n] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, permission)) {
                        userDeniedAllNeverAgain = false;
                        break;
                    } else {
                        PermissionManager.setShouldShowStatus(this, permission);
                        userDeniedAllNeverAgain = true;
                    }
                }
            }
        }

        // Runs after every result, including the direct call made when there was nothing to
        // request.
        checkDone();
    }
}
