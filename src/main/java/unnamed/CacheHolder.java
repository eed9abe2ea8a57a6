/*
 * Holds one zzdqg, created when the class is first initialized, as a shared static instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdqg;

public final class CacheHolder {
    public static final zzdqg INSTANCE;

    static {
        INSTANCE = new zzdqg();
    }
}
