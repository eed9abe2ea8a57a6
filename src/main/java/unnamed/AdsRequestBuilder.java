/*
 * Builder subclass of zzgzp also typed as zzhbm; the private constructor seeds the parent from
 * zzaus.v(), the public one forwards a given zzgzv.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaus;
import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class AdsRequestBuilder extends zzgzp implements zzhbm {
    private AdsRequestBuilder() {
        super(zzaus.v());
    }

    public AdsRequestBuilder(zzgzv zzgzv) {
        super(zzgzv);
    }
}
