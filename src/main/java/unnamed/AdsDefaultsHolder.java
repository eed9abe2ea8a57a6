/*
 * Holds one shared zzdrx, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdrx;

public final class AdsDefaultsHolder {
    public static final zzdrx INSTANCE = new zzdrx();
}
