/*
 * Reads and writes single string values in a named SharedPreferences file opened in private mode,
 * with the domain as the file name. Writes use apply, so the new value is readable at once while
 * the disk write finishes in the background.
 */
package com.dortatix.framework.services.notification.pushNotification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class SharedPreferencesHandler {
    public static String getStringFromCache(Context context, String domain, String key, @Nullable String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(domain, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void saveStringValueInCache(Context context, String domain, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(domain, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
