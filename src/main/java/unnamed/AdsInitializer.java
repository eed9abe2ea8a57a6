/*
 * Loading the class constructs one zzat and one instance of this class, then discards both.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzav;

@Deprecated
public final class AdsInitializer extends zzav
{
    static {
        new zzat();
        new AdsInitializer();
    }
}
