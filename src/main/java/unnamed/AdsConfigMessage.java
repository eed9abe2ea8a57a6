/*
 * Wraps zzgzp with two constructors, each handing a default message instance up to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class AdsConfigMessage extends zzgzp implements zzhbm {

    /**
     * The no-argument form takes its default from g.v().
     */
    private AdsConfigMessage() {
        super(com.google.android.gms.internal.ads.g.v());
    }

    public AdsConfigMessage(zzgzv defaultInstance) {
        super(defaultInstance);
    }

}
