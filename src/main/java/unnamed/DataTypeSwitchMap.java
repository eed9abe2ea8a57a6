/*
 * Precomputes two tables that map AnalyticsDatabase.DataType ordinals to small case numbers, so
 * switches over the enum can index by ordinal.
 */
package unnamed;

import com.adobe.marketing.mobile.analytics.internal.AnalyticsDatabase;

public final class DataTypeSwitchMap {
    /**
     * Sized by values().length: REFERRER maps to 1, LIFECYCLE maps to 2, and every other constant
     * keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AnalyticsDatabase.DataType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        AnalyticsDatabase.DataType referrer = AnalyticsDatabase.DataType.REFERRER;
        $EnumSwitchMapping$0[referrer.ordinal()] = 1;
        AnalyticsDatabase.DataType lifecycle = AnalyticsDatabase.DataType.LIFECYCLE;
        $EnumSwitchMapping$0[lifecycle.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[AnalyticsDatabase.DataType.values().length];
        $EnumSwitchMapping$1[referrer.ordinal()] = 1;
        $EnumSwitchMapping$1[lifecycle.ordinal()] = 2;
    }
}
