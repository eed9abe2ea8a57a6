/*
 * Holds one zzdfv instance, created when this class first loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdfv;

public final class SharedAdsInstanceHolder {
    public static final zzdfv instance = new zzdfv();
}
