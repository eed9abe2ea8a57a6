/*
 * Persists and reads the user's app mode, one of three int constants, as an int preference through
 * PreferenceHelper; reads turn any stored value into one of the known modes.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppModeHelper {

    public static final int BASIC = 0;
    public static final int ADVANCED = 1;
    public static final int SUPER_ADVANCED = 2;

    /**
     * IntDef with SOURCE retention is checked by lint only, so setAppMode still stores any int
     * passed at runtime.
     */
    @IntDef({BASIC, ADVANCED, SUPER_ADVANCED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppMode {
    }

    public static void setAppMode(Context context, @AppMode int i) {
        PreferenceHelper.getPreferences(context)
                .edit()
                .putInt("applicationModeInt", i)
                .apply();
    }

    @AppMode
    public static int getAppMode(Context context) {
        final int applicationMode = PreferenceHelper.getPreferences(context).getInt("applicationModeInt", 0);
        if (applicationMode == BASIC) {
            return BASIC;
        } else if (applicationMode == ADVANCED) {
            return ADVANCED;
        } else if (applicationMode == SUPER_ADVANCED) {
            return SUPER_ADVANCED;
        }
        // Any other stored value, for example 7, falls back to BASIC.
        return BASIC;
    }
}
