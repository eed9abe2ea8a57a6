/*
 * Holds one shared zzdjn, built once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjn;

public final class AdsFactoryHolder {

    public static final zzdjn factory = new zzdjn();

}
