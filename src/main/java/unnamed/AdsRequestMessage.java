/*
 * A zzgzp wrapper whose constructors each pass a default instance to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class AdsRequestMessage extends zzgzp implements zzhbm {

    /**
     * The no-argument form takes its default from AdsRequestProto.v().
     */
    private AdsRequestMessage() {
        super(AdsRequestProto.v());
    }

    public AdsRequestMessage(zzgzv defaultInstance) {
        super(defaultInstance);
    }
}
