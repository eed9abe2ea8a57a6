/*
 * Maps the app's integer network-type codes to display names, generation groups from 2G to 5G, a
 * signal strength percentage and a localised bearer label. The group arrays drive every
 * classification, and the order in which they are checked decides the result for a code that sits
 * in more than one group.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;
import android.util.SparseArray;

import com.evtavo.hdmeasure.R;

public class BearerHelper {
    /**
     * Both this code (0) and NETWORK_UNKNOWN2 (20) map to "Unknown" in bearers.
     */
    public static final int NETWORK_UNKNOWN = 0;

    public static final int NETWORK_UNKNOWN2 = 20;

    public static final int NETWORK_WIFI = 10;
    public static final int NETWORK_GSM = 180;

    public static final int NETWORK_GPRS = 30;
    public static final int NETWORK_EDGE = 40;
    public static final int NETWORK_UMTS = 50;
    public static final int NETWORK_CDMA = 60;
    public static final int NETWORK_REV0 = 70;
    public static final int NETWORK_REVA = 80;
    public static final int NETWORK_1XRTT = 90;
    public static final int NETWORK_HSDPA = 100;
    public static final int NETWORK_HSUPA = 110;
    public static final int NETWORK_HSPA = 120;
    public static final int NETWORK_IDEN = 130;
    public static final int NETWORK_REVB = 140;
    public static final int NETWORK_LTE = 150;
    public static final int NETWORK_EHRPD = 160;
    public static final int NETWORK_HSPA_PLUS = 170;

    public static final int NETWORK_TD_SCDMA = 190;

    public static final int NETWORK_IWLAN = 200;
    public static final int NETWORK_LTE_CA = 210;
    public static final int NETWORK_NR = 220;

    /**
     * Public and mutable, filled once in the static block; NETWORK_LTE_CA and NETWORK_NR get no
     * entry, so bearers.get returns null for 210 and 220.
     */
    public static final SparseArray<String> bearers = new SparseArray<>();

    static {
        bearers.put(NETWORK_UNKNOWN, "Unknown");
        bearers.put(NETWORK_WIFI, "WiFi");
        bearers.put(NETWORK_UNKNOWN2, "Unknown");
        bearers.put(NETWORK_GSM, "GSM");
        bearers.put(NETWORK_GPRS, "GPRS");
        bearers.put(NETWORK_EDGE, "Edge");
        bearers.put(NETWORK_UMTS, "UMTS");
        bearers.put(NETWORK_HSDPA, "HSDPA");
        bearers.put(NETWORK_HSUPA, "HSUPA");
        bearers.put(NETWORK_HSPA, "HSPA");
        bearers.put(NETWORK_HSPA_PLUS, "HSPA+");
        bearers.put(NETWORK_LTE, "LTE");
        bearers.put(NETWORK_EHRPD, "EHRPD");
        bearers.put(NETWORK_IWLAN, "IWLAN");
        bearers.put(NETWORK_CDMA, "CDMA");
        bearers.put(NETWORK_REV0, "REV0");
        bearers.put(NETWORK_REVA, "REVA");
        bearers.put(NETWORK_1XRTT, "1XRTT");
        bearers.put(NETWORK_IDEN, "IDEN");
        bearers.put(NETWORK_REVB, "REVB");
        bearers.put(NETWORK_TD_SCDMA, "SCDMA");
    }

    public static final int[] NETWORKS_2G = {
            NETWORK_GSM,
            NETWORK_GPRS,
            NETWORK_EDGE
    };

    public static final int[] NETWORKS_3G = {
            NETWORK_UMTS,
            NETWORK_CDMA,
            NETWORK_HSDPA,
            NETWORK_HSUPA,
            NETWORK_HSPA,
            NETWORK_HSPA_PLUS
    };

    /**
     * NETWORK_IWLAN (200) sits in this group as well as in NETWORKS_IWLAN.
     */
    public static final int[] NETWORKS_4G = {
            NETWORK_LTE,
            NETWORK_EHRPD,
            NETWORK_LTE_CA,
            NETWORK_IWLAN
    };

    public static final int[] NETWORKS_5G = {
            NETWORK_NR
    };

    public static final int[] NETWORKS_IWLAN = { NETWORK_IWLAN };

    /**
     * True for codes in the 2G, 3G, 4G or IWLAN groups; NETWORK_NR (220), NETWORK_WIFI (10) and
     * both unknown codes return false.
     */
    public static boolean isBearerNetwork(final int networkType) {
        return arrayContains(NETWORKS_4G, networkType) ||
                arrayContains(NETWORKS_3G, networkType) ||
                arrayContains(NETWORKS_2G, networkType) ||
                arrayContains(NETWORKS_IWLAN, networkType);
    }

    public static boolean isBearer2G(final int networkType) {
        return arrayContains(NETWORKS_2G, networkType);
    }

    public static boolean isBearer3G(final int networkType) {
        return arrayContains(NETWORKS_3G, networkType);
    }

    public static boolean isBearer4G(final int networkType) {
        return arrayContains(NETWORKS_4G, networkType);
    }

    public static boolean isBearer5G(final int networkType) {
        return arrayContains(NETWORKS_5G, networkType);
    }

    /**
     * Linear scan; each array holds at most six entries.
     */
    private static boolean arrayContains(final int[] array, int search) {
        for(int i : array) {
            if(i == search) return true;
        }
        return false;
    }

    /**
     * Returns -1 for codes outside the 2G, 3G, 4G and 5G groups, such as WiFi.
     */
    public static float calcAsuPercent(int asu, int networkType) {
        float sigLvl = -1;
        if (isBearer2G(networkType) || isBearer3G(networkType)) {
            if (asu < 0) asu = 0;
            else if (asu > 31) asu = 31;
            // 2G and 3G clamp asu to 0..31 before scaling, so asu 15 gives 15 * 100 / 31, about
            // 48.39, and asu 40 is clamped to 31, giving 100.
            sigLvl = (float) asu * 100/31;
        } else if (isBearer4G(networkType)) {
            // 4G values are returned as given, with no clamping or scaling.
            sigLvl = (float) asu;
        } else if (isBearer5G(networkType)) {
            if (asu < 0) asu = 0;
            else if (asu > 96) asu = 96;
            // 5G clamps to 0..96 before scaling, so asu 48 gives 50.
            sigLvl = (float) asu * 100/96;
        }
        return sigLvl;
    }

    /**
     * Checks run from 5G down to WiFi and the first match wins, so NETWORK_IWLAN (200) matches the
     * 4G group and returns the 4G text; a code in no group that is not WiFi returns "-" without a
     * resource lookup.
     */
    public static String getFriendlyBearer(final Context context, final int networkType) {
        final int string;
        if (networkType == NETWORK_NR) {
            string = R.string.sb_BearerText_5G;
        } else if (arrayContains(NETWORKS_4G, networkType)) {
            string = R.string.sb_BearerText_4G;
        } else if (arrayContains(NETWORKS_3G, networkType)) {
            string = R.string.sb_BearerText_3G;
        } else if (arrayContains(NETWORKS_2G, networkType)) {
            string = R.string.sb_BearerText_2G;
        } else if (arrayContains(NETWORKS_IWLAN, networkType)) {
            string = R.string.sb_BearerText_IWLAN;
        } else if (networkType == NETWORK_WIFI){
            string = R.string.sb_BearerText_WiFi;
        } else {
            return "-";
        }
        return context.getString(string);
    }
}
