/*
 * Maps each zzmg constant's ordinal to a switch case number: BYTE_STRING gives 1, MESSAGE gives 2,
 * STRING gives 3, and every other constant gives 0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmg;

/**
 * Maps {@link zzmg} constants to switch case indices.
 */
public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzmg = new int[zzmg.values().length];

    static {
        // Each store has its own try block, so a constant missing at runtime (NoSuchFieldError)
        // only leaves its slot at 0.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmg[zzmg.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmg[zzmg.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmg[zzmg.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
