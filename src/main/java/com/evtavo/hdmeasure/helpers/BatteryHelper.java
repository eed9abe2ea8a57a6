package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import com.evtavo.hdmeasure.R;

public class BatteryHelper {

    /*
    Records the current time if the device is charging, and also as full charge time if it is fully charged.
     */
    private static void checkBatteryStats(Context context) {

        //Check Intent
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without subscribing to updates.
        Intent batteryIntent = context.registerReceiver(null, intentFilter);

        //Set Shared Preference and Check if device is charging.
        if (batteryIntent != null) {
            // -1 marks a missing status extra and matches neither branch, so nothing is recorded.
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            if (status == BatteryManager.BATTERY_STATUS_FULL) {
                // A full battery also counts as charging, so both times are refreshed.
                setLastFullChargeTime(context);
                setLastChargeTime(context);
            } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                setLastChargeTime(context);
            }
        }
    }

    /*
    Gets the time since the device was last charged, in milliseconds.
     */
    public static long getTimeSinceLastChargeTime(Context context) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        // Stats are refreshed first, so a device charging right now reads as roughly 0 ms.
        checkBatteryStats(context);
        // With no stored charge time the default is now, so the result is about 0 rather than a
        // marker value.
        return System.currentTimeMillis() - prefs.getLong(context.getString(R.string.sb_Pref_Battery_LastCharge), System.currentTimeMillis());
    }

    /*
    Gets the time since the device was last fully charged, in milliseconds, or -1 if unknown.
     */
    public static long getTimeSinceLastFullChargeTime(Context context) {
        SharedPreferences prefs = PreferenceHelper.getPreferences(context);
        checkBatteryStats(context);
        // -1 means a full charge has never been seen; it is returned unchanged.
        long lastFull = prefs.getLong(context.getString(R.string.sb_Pref_Battery_LastFullCharge), -1);
        if (lastFull == -1) {
            return lastFull;
        } else {
            return System.currentTimeMillis() - lastFull;
        }
    }

    /*
    Sets the preference to the current time every time the device is charging.
     */
    public static void setLastChargeTime(Context context) {
        SharedPreferences.Editor editor = PreferenceHelper.getPreferenceEditor(context);
        editor.putLong(context.getString(R.string.sb_Pref_Battery_LastCharge), System.currentTimeMillis());
        editor.apply();
    }

    /*
    Sets the preference to the current time every time the device is fully charged.
     */
    public static void setLastFullChargeTime(Context context) {
        SharedPreferences.Editor editor = PreferenceHelper.getPreferenceEditor(context);
        editor.putLong(context.getString(R.string.sb_Pref_Battery_LastFullCharge), System.currentTimeMillis());
        editor.apply();
    }
}
