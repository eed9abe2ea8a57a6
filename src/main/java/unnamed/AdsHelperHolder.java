/*
 * Holds one shared zzcjh instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjh;

public final class AdsHelperHolder {
    public static final zzcjh adsHelper = new zzcjh();
}
