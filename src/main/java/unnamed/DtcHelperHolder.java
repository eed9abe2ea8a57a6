/*
 * Holds one shared zzdtc instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdtc;

public final class DtcHelperHolder {
    public static final zzdtc dtcHelper = new zzdtc();
}
