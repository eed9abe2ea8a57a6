/*
 * Reads build flags by reflection from the BuildConfig class named after the app's package, and
 * runs a signature check at startup.
 */
package com.evtavo.hdmobile.helpers;

import android.content.Context;

import com.evtavo.hdmeasure.helpers.SignatureHelper;

import java.lang.reflect.Field;

public class InitHelper {

    private static final String TAG = "InitHelper";

    /**
     * Looks up a public static field on <packageName>.BuildConfig. A missing class or field, or
     * any other failure, returns null instead of throwing.
     */
    private static Object getBuildConfigField(Context context, String fieldName) {
        try {
            Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
            Field field = clazz.getField(fieldName);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static void checkInitialized(Context context) {
        boolean debug;
        try{
            if(InitHelper.getBuildConfigField(context,"DEBUG")!=null) {
               debug =  ((boolean)InitHelper.getBuildConfigField(context, "DEBUG"));
            }
        }catch(Exception e){

        }

        // The app signature check is handed two fixed hex strings; its outcome depends on
        // SignatureHelper.
        SignatureHelper.checkAppSignature(context, new String[]{"abcc1da17724430d42774b2df1f50731b73039e9", "0bf26eb502a61ae18b37b5e03e5a3b8d2ca25bec"});
    }

    /**
     * False unless the DEBUG field is present and true; a lookup failure or a non-boolean value
     * also yields false.
     */
    public static boolean isDebug(Context context) {
        boolean debug = false;
        try{
            if(InitHelper.getBuildConfigField(context,"DEBUG")!=null) {
                debug =  ((boolean)InitHelper.getBuildConfigField(context, "DEBUG"));
            }
        }catch(Exception e){

        }
        return debug;
    }
}
