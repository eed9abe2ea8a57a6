/*
 * Reports whether Google Play services is usable on the device, and prompts the user when the
 * problem can be fixed.
 */
package com.evtavo.hdmobile.helpers;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GcmHelper {

    public static boolean checkPlayServices(Context context) {
        final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        final int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        // Every result other than SUCCESS returns false, whether or not a dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                // The context must be an Activity whenever the error is user-resolvable, or this
                // cast throws; 9000 is the request code the dialog reports back to that activity.
                apiAvailability.getErrorDialog((Activity) context, resultCode, 9000)
                        .show();
            }
            return false;
        }
        return true;
    }

}
