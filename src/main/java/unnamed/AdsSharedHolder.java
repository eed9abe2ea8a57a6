/*
 * Creates one zzbac when the class is first loaded and exposes it as a shared static final
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbac;

public final class AdsSharedHolder {
    public static final zzbac instance;

    static {
        instance = new zzbac();
    }

}
