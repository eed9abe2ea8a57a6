/*
 * Holds one shared zzfgk, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfgk;

public final class AdsSettingsHolder {
    public static final zzfgk INSTANCE = new zzfgk();
}
