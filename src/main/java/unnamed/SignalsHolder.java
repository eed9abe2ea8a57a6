/*
 * Keeps one zzcss, built at class initialization, as a shared static instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcss;

public final class SignalsHolder {
    public static final zzcss INSTANCE;

    static {
        INSTANCE = new zzcss();
    }
}
