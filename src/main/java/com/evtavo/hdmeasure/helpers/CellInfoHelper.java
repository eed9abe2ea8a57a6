/*
 * Converts int and long readings to strings, treating the maximum int or long value as no value,
 * and reads named fields from objects by reflection.
 */
package com.evtavo.hdmeasure.helpers;

import java.lang.reflect.Field;

public class CellInfoHelper {
    public static String checkInt(int a) {
        if ( a == Integer.MAX_VALUE ) return null;
        else return String.valueOf(a);
    }

    public static String checkLong(long a) {
        if ( a == Long.MAX_VALUE ) return null;
        else return String.valueOf(a);
    }

    /**
     * Looks the field up only on the object's own runtime class, not its superclasses; any
     * exception, or a value printing as Integer.MAX_VALUE, gives "", while a null field gives
     * "null".
     */
    public static String safeRetrieve(Object cellInfo, String fieldName) {
        String str;
        try {
            Class<?> cellInfoClass = cellInfo.getClass();
            Field cellIdentityField = cellInfoClass.getDeclaredField(fieldName);
            cellIdentityField.setAccessible(true);
            Object obj = cellIdentityField.get(cellInfo);
            str = String.valueOf(obj);
            if (str.equals(String.valueOf(Integer.MAX_VALUE))) str = "";
        } catch(Exception e) {
            str = "";
        }
        return str;
    }
}
