/*
 * Holds one shared zzdzd, built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzd;

public final class AdsUtilityHolder {

    public static final zzdzd instance = new zzdzd();

}
