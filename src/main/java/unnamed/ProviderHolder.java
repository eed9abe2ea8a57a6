/*
 * Keeps a single zzfgd, created at class initialization, as a shared static instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfgd;

public final class ProviderHolder {
    public static final zzfgd INSTANCE;

    static {
        INSTANCE = new zzfgd();
    }
}
