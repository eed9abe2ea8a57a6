/*
 * Holds one zzfjm instance, created when this class is first loaded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjm;

public final class SecondaryInstanceHolder {
    public static final zzfjm instance = new zzfjm();
}
