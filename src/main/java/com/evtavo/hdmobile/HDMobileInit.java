/*
 * Static entry points that start the authentication, measurement, feedback and common UI SDKs and
 * wrap a few HDMeasure settings. Each shorter init overload fills in defaults and ends in the
 * six-argument version. showPermissionsActivity uses a stored setup version to decide whether to
 * launch the permissions flow.
 */
package com.evtavo.hdmobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.evtavo.commonui.CommonUI;
import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdfeedback.HDFeedbackImpl;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.Params;
import com.evtavo.hdmeasure.helpers.PreferenceHelper;
import com.evtavo.hdmobile.helpers.InitHelper;

import java.util.ArrayList;

/**
 * Initializes the SDKs used within the application.
 */
public class HDMobileInit {

    /**
     * Static, so each HDMobileInit that is constructed overwrites the key for the whole process.
     */
    protected static String appKey;

    /**
     * SDKs start in a fixed order: authentication first, then measurement with csParams and
     * customIds, then feedback, and finally common UI with region "CA".
     */
    public static void init(Context context, Class mockServiceClass, int requestCode, boolean showPermissions, @Nullable String[] customIds, boolean initContacts) {

        HDAuthenticate.getInstance(context, initContacts);

        Params csParams = new Params(false,"rog_ca",false,new ArrayList<String>());
        csParams.setMeasDisclaimer(false);

        HDMeasure.init(csParams, context, null, customIds);

        HDFeedbackImpl.init(new HDFeedbackImpl.Params());

        CommonUI.Params params = new CommonUI.Params();
        params.mRegion = "CA";
        CommonUI.init(params);
    }

    /**
     * Defaults showPermissions to false.
     */
    public static void init(Context context, Class mockServiceClass, int requestCode, @Nullable String[] customIds, boolean initContacts) {
        init(context, mockServiceClass, requestCode, false, customIds, initContacts);
    }

    public static void init(Context context, Class mockServiceClass, int requestCode, boolean initContacts) {
        init(context, mockServiceClass, requestCode, null, initContacts);
    }

    public static void init(Context context, int requestCode, @Nullable String[] customIds,boolean initContacts) {
        init(context, null, requestCode, customIds, initContacts);
    }

    /**
     * Defaults both customIds and the mock service class to null.
     */
    public static void init(Context context, int requestCode, boolean initContacts) {
        init(context, null, requestCode, null, initContacts);
    }


    public HDMobileInit(Application application, String key) {
        appKey = key;
        InitHelper.checkInitialized(application);
    }

    public static boolean showPermissionsActivity(Activity activity, int requestCode) {
        return showPermissionsActivity(activity, requestCode, false);
    }

    public static boolean showPermissionsActivity(Activity activity, int requestCode, boolean disableDynatrace) {

        SharedPreferences prefs = PreferenceHelper.getPreferences(activity);
        // A missing key reads as -1, so on a first run the stored value is below SETUP_VERSION and
        // the permissions screen opens; e.g. a stored 1 with disableDynatrace false returns false
        // without launching.
        int setupVersion = prefs.getInt("setupVersion", -1);

        // disableDynatrace forces the screen whatever the stored version is; a true result tells
        // the caller an activity result will arrive on requestCode.
        if (disableDynatrace || setupVersion < HDMobilePermissionsActivity.SETUP_VERSION) {
            Intent intent = new Intent(activity, HDMobilePermissionsActivity.class);
            activity.startActivityForResult(intent, requestCode);
            return true;
        }

        return false;
    }

    public static boolean getMeasurementsEnabledState(Context context) {

        return HDMeasure.isMeasurementsEnabled(context);
        
    }

    public static void setMeasurementsEnabledState(Context context, boolean enabled, boolean changedFromFragment) {

        HDMeasure.setMeasurementsEnabledState(context, enabled);

    }

    public static void setNotificationsEnabled(boolean enabled)  {

        HDMeasure.setNotificationsEnabled(enabled);

    }

    public static void setCustomIds(Context context, String[] customIds) {

        HDMeasure.setCustomIds(context, customIds);

    }

    public static void setInitLatLng(@Nullable LatLng latLng) {
        // Stored in a static field of HDMobileStartFragment; null is accepted.
        HDMobileStartFragment.sInitLatLng = latLng;
    }
}
