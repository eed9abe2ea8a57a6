/*
 * Creates one zzdxo when the class initializes and shares it as instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxo;

public final class DxoInstanceHolder {
    public static final zzdxo instance;

    static {
        zzdxo singleton = new zzdxo();
        instance = singleton;
    }
}
