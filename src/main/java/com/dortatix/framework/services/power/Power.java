/*
 * Exposes battery and power-saver queries and controls as IPC methods whose results are delivered
 * through Promise objects. setServiceMethodsMap registers each IPC request with a method name and
 * that method's parameter names and types in maps inherited from Service. Charging state is read
 * from the last sticky battery broadcast. Power-save mode is either read once or streamed as
 * events through a receiver that stays registered until a "stop" notification arrives. Battery
 * saver is switched by writing a global setting, which needs the write-secure-settings permission.
 */
package com.dortatix.framework.services.power;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Power extends Service {

    /**
     * Resolves with {isCharging, pluggedSource}. It rejects with null when the context is missing,
     * no battery broadcast is available, or building the JSON throws. For example, status FULL
     * with plugged USB gives {"isCharging":true,"pluggedSource":"usb"}.
     */
    public Promise getChargingState() {
        Promise promise = new Promise();
        try {
            if (mContext != null) {
                // Registering a null receiver only returns the current sticky
                // ACTION_BATTERY_CHANGED intent, so there is nothing to unregister afterwards.
                Intent intent = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

                if (intent != null) {
                    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                    // FULL counts as charging, so a full battery that is still on power reports
                    // true.
                    boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                    JSONObject result = new JSONObject();
                    result.put("isCharging", isCharging);
                    switch (plugged) {
                        case BatteryManager.BATTERY_PLUGGED_AC:
                            promise.resolve(result.put("pluggedSource", "ac"));
                            break;
                        case BatteryManager.BATTERY_PLUGGED_USB:
                            promise.resolve(result.put("pluggedSource", "usb"));
                            break;
                        case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                            promise.resolve(result.put("pluggedSource", "wireless"));
                            break;
                        // Unplugged (0), the missing-extra default (-1) and any other source all
                        // end up as "unknown".
                        default:
                            promise.resolve(result.put("pluggedSource", "unknown"));
                            break;
                    }

                    // Returning here keeps the shared reject below for the failure paths only.
                    return promise;
                }
            }
        } catch (Exception e) {
            Logger.error("[Power] (getChargingState) Exception " + e);
        }

        promise.reject(null);
        return promise;
    }

    /**
     * Resolves false when PowerManager is unavailable. Below Lollipop it rejects with
     * "notSupported", because isPowerSaveMode does not exist there.
     */
    public Promise isPowerSaveModeEnabled() {
        Promise promise = new Promise();
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            promise.resolve(powerManager != null && powerManager.isPowerSaveMode());
        } else
            promise.reject("notSupported");

        return promise;
    }

    /**
     * Starts a long-lived subscription whose promise is not resolved while listening. Each mode
     * change is pushed through promise.event until the caller sends a "stop" notification.
     */
    public Promise listenToPowerSaveModeState() {
        Promise promise = new Promise();

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            promise.reject("notSupported");
            return promise;
        }

        BroadcastReceiver powerSaverChangeReceiver = new BroadcastReceiver() {
            @SuppressLint("NewApi")
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    try {
                        // The event has the shape
                        // {"name":"powerSaveMode","data":{"enabled":bool}}. The mode is read again
                        // from PowerManager rather than taken from the intent.
                        promise.event(new JSONObject().put("name", "powerSaveMode").put("data", new JSONObject().put("enabled", powerManager != null && powerManager.isPowerSaveMode())));
                    } catch (JSONException e) {
                        Logger.error("[Power] (listenToPowerSaveModeState) failed to send event " + e);
                    }
                }
            }
        };

        promise.onNotify(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                try {
                    // Expects notifications shaped {"notification":{"name":...}}. Names other than
                    // "stop" are ignored, and a missing key is logged through JSONException.
                    JSONObject _data = ((JSONObject) data).getJSONObject("notification");
                    if (_data.getString("name").equals("stop")) {
                        try {
                            // A failure to unregister is only logged, and the promise is still
                            // resolved so the stop request completes.
                            mContext.unregisterReceiver(powerSaverChangeReceiver);
                        } catch (Exception e) {
                            Logger.error("[Power] (listenToPowerSaveModeState) unregisterReceiver in stop event Exception: " + e);
                        }

                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Power] (listenToPowerSaveModeState) (onTrigger) Exception: " + e);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        // The receiver stays registered on mContext until the stop notification unregisters it.
        mContext.registerReceiver(powerSaverChangeReceiver, intentFilter);
        return promise;
    }

    /**
     * Writes the global "low_power" setting as 1 or 0. It rejects with "missingPermission" when
     * the write-secure-settings permission is not granted. Otherwise it resolves with putInt's
     * boolean, or false if putInt threw.
     */
    public Promise setBatterySaveModeState(boolean enable) {
        Promise promise = new Promise();
        boolean result = false;

        if (!PermissionManager.isWriteSecureSettingsGranted(mContext)) {
            promise.reject("missingPermission");
            return promise;
        }

        try {
            result = Settings.Global.putInt(mContext.getContentResolver(), "low_power", enable ? 1 : 0);
        } catch (Exception e) {
            Logger.error("[Power] (setBatterySaveModeState) failed to set state to powerSaveMode, Exception: " + e);
        }

        promise.resolve(result);
        return promise;
    }

    @Override
    public void setServiceName() {
        this.mServiceName = "power";
    }

    @Override
    public void setServiceMethodsMap() {
        // Each IPC request maps to a method name. That name keys the parameter-name and
        // parameter-type arrays below, whose entries follow the Java signature order; for example,
        // setBatterySaveModeState has "enable" paired with boolean.class.
        mServiceMethodsMap.put(IPC.request.GET_CHARGING_STATE, "getChargingState");
        mServiceMethodsMap.put(IPC.request.IS_POWER_SAVE_MODE_ENABLED, "isPowerSaveModeEnabled");
        mServiceMethodsMap.put(IPC.request.LISTEN_TO_POWER_SAVE_MODE_STATE, "listenToPowerSaveModeState");
        mServiceMethodsMap.put(IPC.request.SET_BATTERY_SAVE_MODE_STATE, "setBatterySaveModeState");

        mNativeMethodParamNames.put("getChargingState", new String[]{});
        mNativeMethodParamNames.put("isPowerSaveModeEnabled", new String[]{});
        mNativeMethodParamNames.put("listenToPowerSaveModeState", new String[]{});
        mNativeMethodParamNames.put("setBatterySaveModeState", new String[]{"enable"});

        mNativeMethodParamTypes.put("getChargingState", new Class[]{});
        mNativeMethodParamTypes.put("isPowerSaveModeEnabled", new Class[]{});
        mNativeMethodParamTypes.put("listenToPowerSaveModeState", new Class[]{});
        mNativeMethodParamTypes.put("setBatterySaveModeState", new Class[]{boolean.class});
    }
}
