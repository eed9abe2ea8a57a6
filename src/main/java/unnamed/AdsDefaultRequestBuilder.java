/*
 * Builder subclass of zzgzp also typed as zzhbm; the private constructor seeds the parent from
 * j1.v(), while the public one forwards a given zzgzv.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class AdsDefaultRequestBuilder extends zzgzp implements zzhbm {
    private AdsDefaultRequestBuilder() {
        super(com.google.android.gms.internal.ads.j1.v());
    }

    public AdsDefaultRequestBuilder(zzgzv zzgzv) {
        super(zzgzv);
    }
}
