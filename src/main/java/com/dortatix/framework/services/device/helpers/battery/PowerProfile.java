package com.dortatix.framework.services.device.helpers.battery;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wrapper of the hidden com.android.internal.os.PowerProfile (the device's power_profile: mA
 * drawn by each component), reached by reflection like BatteryStatsImpl. When the hidden class
 * is not there every accessor answers 0, and GetStaticString answers the name it was given.
 */
@SuppressLint("PrivateApi")
public class PowerProfile {
    private static final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

    private Object mPowerProfile;
    private Class<?> mPowerProfileClass;

    public PowerProfile(Context context) {
        try {
            mPowerProfileClass = Class.forName(POWER_PROFILE_CLASS);
            Constructor<?> constructor = mPowerProfileClass.getConstructor(Context.class);
            mPowerProfile = constructor.newInstance(context);
        } catch (Throwable e) {
            mPowerProfile = null;
        }
    }

    /**
     * Value of a public static String of the hidden class, e.g. "POWER_WIFI_ON" gives the
     * profile key "wifi.on"; the name itself when it cannot be read.
     */
    public static String GetStaticString(String aName) {
        try {
            Field field = Class.forName(POWER_PROFILE_CLASS).getField(aName);
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof String) return (String) value;
        } catch (Throwable e) {
        }
        return aName;
    }

    // average mA of the component of the given profile key, 0 when unknown
    public double getAveragePower(String type) {
        Object value = invoke("getAveragePower", new Class[] { String.class }, type);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    // average mA of the component at the given level (signal strength bin, CPU speed step)
    public double getAveragePower(String type, int level) {
        Object value = invoke("getAveragePower", new Class[] { String.class, int.class }, type, level);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    // battery capacity in mAh, 0 when unknown
    public double getBatteryCapacity() {
        Object value = invoke("getBatteryCapacity", new Class[0]);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    // number of CPU speed steps, at least 1
    public int getNumSpeedSteps() {
        Object value = invoke("getNumSpeedSteps", new Class[0]);
        if (value == null) value = invoke("getNumSpeedStepsInCpuCluster", new Class[] { int.class }, 0);
        int steps = value instanceof Number ? ((Number) value).intValue() : 0;
        return Math.max(steps, 1);
    }

    private Object invoke(String name, Class[] types, Object... args) {
        if (mPowerProfile == null) return null;
        try {
            Method method = mPowerProfileClass.getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(mPowerProfile, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
