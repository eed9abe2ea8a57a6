/*
 * Creates one zzcnr during class initialization and shares it through the static instance field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcnr;

public final class AdsInstanceHolder2 {
    public static final zzcnr instance;

    static {
        zzcnr singleton = new zzcnr();
        instance = singleton;
    }
}
