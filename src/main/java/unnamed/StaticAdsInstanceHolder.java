/*
 * Holds one zzdwo instance, created when this class first loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdwo;

public final class StaticAdsInstanceHolder {
    public static final zzdwo instance = new zzdwo();
}
