/*
 * Holds one shared zzfim instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfim;

public final class FimHelperHolder {
    public static final zzfim fimHelper = new zzfim();
}
