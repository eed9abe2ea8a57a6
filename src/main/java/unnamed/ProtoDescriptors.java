/*
 * Resolves six ads serialization objects once, at class initialization. Each one comes from
 * passing a marker constant to zzgph.zza and casting the result, and all six are kept as statics.
 * The same block then calls zzgjd.zzc and zzgkv.zzc without storing their results.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzghl;
import com.google.android.gms.internal.ads.zzghx;
import com.google.android.gms.internal.ads.zzgik;
import com.google.android.gms.internal.ads.zzgjc;
import com.google.android.gms.internal.ads.zzgjd;
import com.google.android.gms.internal.ads.zzgki;
import com.google.android.gms.internal.ads.zzgkj;
import com.google.android.gms.internal.ads.zzgkk;
import com.google.android.gms.internal.ads.zzgkl;
import com.google.android.gms.internal.ads.zzgkm;
import com.google.android.gms.internal.ads.zzgkn;
import com.google.android.gms.internal.ads.zzgku;
import com.google.android.gms.internal.ads.zzgkv;
import com.google.android.gms.internal.ads.zzgph;

public final class ProtoDescriptors {
    public static final zzgik boolAdapter;
    public static final zzghx bytesAdapter;
    public static final zzgik enumAdapter;
    public static final zzghx stringAdapter;
    public static final zzghl primaryConverter;
    public static final zzghl secondaryConverter;

    static {
        // Each cast must match the type that zzgph.zza returns for its key. Otherwise class
        // initialization fails with ExceptionInInitializerError, and none of the fields can be
        // used.
        enumAdapter = (zzgik) zzgph.zza(zzgki.a);
        boolAdapter = (zzgik) zzgph.zza(zzgkj.a);
        stringAdapter = (zzghx) zzgph.zza(zzgkk.a);
        bytesAdapter = (zzghx) zzgph.zza(zzgkl.a);
        primaryConverter = (zzghl) zzgph.zza(zzgkm.a);
        secondaryConverter = (zzghl) zzgph.zza(zzgkn.a);
        // These two calls run last, after all six fields are assigned.
        zzgjd.zzc(zzgjc.b);
        zzgkv.zzc(zzgku.b);
    }
}
