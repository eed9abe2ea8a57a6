/*
 * Creates one zzcnl at class load and publishes it through the static final field instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcnl;

public final class AdsStaticHolder {
    public static final zzcnl instance;

    static {
        instance = new zzcnl();
    }

}
