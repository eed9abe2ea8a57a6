/*
 * Reads signal measurements from an Android SignalStrength by method name, so values whose getters
 * are hidden or absent on some platform versions can be requested without compile-time access.
 * Each getter except getLevel passes a no-argument method name to ReflectUtils.call. That call
 * looks the method up on the instance's runtime class and its superclasses, makes it accessible,
 * invokes it and casts the boxed result. A missing method, an exception inside it or a result of
 * another type comes back as a failed ValueOrFailure, so callers check isOk before using the
 * value.
 */
package com.evtavo.hdmeasure.compat;

import android.telephony.SignalStrength;

public class SignalStrengthCompat {

    private static <T> ValueOrFailure<T> createNoSuchMethod(String methodName) {
        return ValueOrFailure.createFail(new NoSuchMethodException(methodName));
    }

    /**
     * With no extra arguments the signature is empty, so only a zero-parameter getAsuLevel
     * matches; invoke boxes its int return, which then passes the Integer.class cast. The getters
     * below follow the same pattern with different method names.
     */
    public static ValueOrFailure<Integer> getAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getAsuLevel");
    }

    public static ValueOrFailure<Integer> getCdmaAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getCdmaAsuLevel");
    }

    public static ValueOrFailure<Integer> getCdmaLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getCdmaLevel");
    }

    public static ValueOrFailure<Integer> getDbm(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getDbm");
    }

    public static ValueOrFailure<Integer> getEvdoAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getEvdoAsuLevel");
    }

    public static ValueOrFailure<Integer> getEvdoLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getEvdoLevel");
    }

    public static ValueOrFailure<Integer> getGsmAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getGsmAsuLevel");
    }

    public static ValueOrFailure<Integer> getGsmDbm(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getGsmDbm");
    }

    public static ValueOrFailure<Integer> getGsmLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getGsmLevel");
    }

    /**
     * Called directly rather than by reflection, so it compiles only against a platform that
     * declares getLevel, and an exception here propagates to the caller instead of becoming a
     * failure.
     */
    public static ValueOrFailure<Integer> getLevel(SignalStrength signalStrength) {
        return ValueOrFailure.createOk(signalStrength.getLevel());
    }

    public static ValueOrFailure<Integer> getLteAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteAsuLevel");
    }

    public static ValueOrFailure<Integer> getLteCqi(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteCqi");
    }

    public static ValueOrFailure<Integer> getLteDbm(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteDbm");
    }

    public static ValueOrFailure<Integer> getLteLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteLevel");
    }

    public static ValueOrFailure<Integer> getLteRsrp(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteRsrp");
    }

    /**
     * As with the other getters, a device lacking this method yields a failure holding the
     * NoSuchMethodException from the search that reaches Object.
     */
    public static ValueOrFailure<Integer> getLteRsrpBoost(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteRsrpBoost");
    }

    public static ValueOrFailure<Integer> getLteRsrq(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteRsrq");
    }

    public static ValueOrFailure<Integer> getLteRssnr(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteRssnr");
    }

    public static ValueOrFailure<Integer> getLteSignalStrength(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getLteSignalStrength");
    }

    public static ValueOrFailure<Integer> getTdScdmaAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getTdScdmaAsuLevel");
    }

    public static ValueOrFailure<Integer> getTdScdmaDbm(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getTdScdmaDbm");
    }

    public static ValueOrFailure<Integer> getTdScdmaLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getTdScdmaLevel");
    }

    /**
     * The reflected method name lacks the get prefix used by the wrapper, and the result is cast
     * to Boolean, so a boolean return is boxed and passes while an int would fail with
     * ClassCastException.
     */
    public static ValueOrFailure<Boolean> getUseOnlyRsrpForLteLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Boolean.class, "useOnlyRsrpForLteLevel");
    }

    public static ValueOrFailure<Integer> getWcdmaAsuLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getWcdmaAsuLevel");
    }

    public static ValueOrFailure<Integer> getWcdmaDbm(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getWcdmaDbm");
    }

    public static ValueOrFailure<Integer> getWcdmaLevel(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getWcdmaLevel");
    }

    public static ValueOrFailure<Integer> getWcdmaRscp(SignalStrength signalStrength) {
        return ReflectUtils.call(signalStrength, Integer.class, "getWcdmaRscp");
    }

}
