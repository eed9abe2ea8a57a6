/*
 * Resolves five values through zzgph.zza at class initialization, casting each to zzgqo or zzgpv
 * and keeping three of them in static fields.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgph;
import com.google.android.gms.internal.ads.zzgpv;
import com.google.android.gms.internal.ads.zzgqo;
import com.google.android.gms.internal.ads.zzgqw;
import com.google.android.gms.internal.ads.zzgqx;
import com.google.android.gms.internal.ads.zzgqy;
import com.google.android.gms.internal.ads.zzgqz;
import com.google.android.gms.internal.ads.zzgra;

public final class ExtensionRegistryHolder {
    public static final zzgqo extensionOne = (zzgqo) zzgph.zza(zzgqw.a);
    public static final zzgqo extensionTwo;
    public static final zzgpv extensionThree;

    static {
        // Java runs static field initializers and static blocks in source order, so extensionOne
        // is set before these calls, and the zza calls here run in the order written.
        zzgqo unusedFirst = (zzgqo) zzgph.zza(zzgqx.a);
        zzgqo unusedSecond = (zzgqo) zzgph.zza(zzgqy.a);
        extensionTwo = (zzgqo) zzgph.zza(zzgqz.a);
        extensionThree = (zzgpv) zzgph.zza(zzgra.a);
    }
}
