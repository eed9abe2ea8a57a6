/*
 * Turns Android telephony listener events into app values and hands each one to the single
 * callback given at construction. Call state and data connection network type are passed through
 * unchanged. Cell info is converted to JSON by RunTestScriptsHelper. Display info and service
 * state are copied into the app's own model classes. Signal strength is collected by reflection
 * into a JSON object. The stored context is needed at run time for the location permission check
 * and to reach the telephony service.
 */
package com.evtavo.hdmeasure.testrun;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evtavo.hdmeasure.helpers.RunTestScriptsHelper;
import com.evtavo.hdmeasure.interfaces.ISignalStrengthCallback;
import com.evtavo.hdmeasure.models.DisplayInfo;

import java.lang.reflect.Method;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * Custom PhoneStateListener that forwards call, cell, data connection, display,
 * service state and signal strength updates to a callback.
 */
public class CustomPhoneStateListener extends PhoneStateListener {
    /**
     * Constructor
     *
     * @param context to retrieve the telephony service
     */
    public CustomPhoneStateListener(Context context, ISignalStrengthCallback callback) {
        super();
        this.mContext = context;
        this.mCallback = callback;
    }

    private final Context mContext;
    private final ISignalStrengthCallback mCallback;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        mCallback.onCallStateUpdate(state);
    }

    @Override
    public void onCellInfoChanged(List<CellInfo> cellInfo) {
        // update all stats on every change
        JSONObject cellular = RunTestScriptsHelper.processCellInfo(cellInfo);
        // The second argument is always null from this listener, so the callback receives only the
        // processed cell JSON.
        mCallback.onCellInfoChanged(cellular,null);
    }

    @Override
    public void onDataConnectionStateChanged(int networkType) {
        mCallback.onDataConnectionStateUpdate(networkType);
    }

    @Override
    public void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo) {
        DisplayInfo displayInfo = new DisplayInfo();
        // The getters are only read on Android R or newer; on older versions the callback still
        // gets a DisplayInfo, left with its default field values.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            displayInfo.setNetworkType(telephonyDisplayInfo.getNetworkType());
            displayInfo.setOverrideNetworkType(telephonyDisplayInfo.getOverrideNetworkType());
        }
        mCallback.onDisplayInfoChanged(displayInfo);
    }

    @Override
    public void onServiceStateChanged (ServiceState serviceState) {
        com.evtavo.hdmeasure.models.ServiceState sState = new com.evtavo.hdmeasure.models.ServiceState();
        sState.setGetState(serviceState.getState());
        sState.setGetIsManualSelection(serviceState.getIsManualSelection());

        // Returns Provider Name once the user accepts the permission of ACCESS_FINE(COARSE)_LOCATION
        if (ContextCompat.checkSelfPermission( mContext, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission( mContext, Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED) {
            // If neither location permission is granted, the operator names stay unset in the
            // model, while state, manual selection and roaming are always filled.
            sState.setGetOperatorAlphaLong(serviceState.getOperatorAlphaLong());
            sState.setGetOperatorAlphaShort(serviceState.getOperatorAlphaShort());
        }
        sState.setGetRoaming(serviceState.getRoaming());

        // The callback receives the filled model, the raw platform object and its string form, so
        // it can use whichever it needs.
        mCallback.onServiceStateUpdate(sState, serviceState, serviceState.toString());
    }

    @Override
    public void onSignalStrengthsChanged(final SignalStrength _signalStrength) {
        // The base listener is called first so its handling runs before the JSON is built.
        super.onSignalStrengthsChanged(_signalStrength);
        JSONObject signalStrength = new JSONObject();
        try {

            // get all methods of SignalStrength
            Method[] methods = SignalStrength.class.getMethods();

            // temp vars
            String name;

            // loop over all methods and run getters ('get' / 'is') returning primitives
            for (Method method : methods) {
                // Each getter sits in its own try block, so a getter that throws, or needs
                // arguments and fails to invoke, only drops its own key and the loop goes on.
                try {
                    name = method.getName();
                    // Keys are the getter names themselves, and values are the boxed primitive
                    // results, so the key set depends on the platform version's public getters.
                    if ((name.startsWith("get") || name.startsWith("is")) && !name.equals("getClass")
                            && method.getReturnType().isPrimitive())
                        signalStrength.put(name, method.invoke(_signalStrength));
                } catch (Exception e) { }
            }

            TelephonyManager Tel = (TelephonyManager)
                    mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // The phone type is stored as a string, unlike the reflected values.
            signalStrength.put("phone_type", String.valueOf(Tel.getPhoneType()));
            // The callback runs only if every step above succeeded; a failure in the outer block
            // means no update is sent for this change.
            mCallback.onSignalStrengthUpdate(signalStrength);


        } catch (Exception e) {
            // eat it
        }
    }
}
