/*
 * A zzgzp wrapper whose two constructors each pass a default instance to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class AdsSignalsMessage extends zzgzp implements zzhbm {

    /**
     * The no-argument form takes its default from q.v().
     */
    private AdsSignalsMessage() {
        super(com.google.android.gms.internal.ads.q.v());
    }

    public AdsSignalsMessage(zzgzv defaultInstance) {
        super(defaultInstance);
    }
}
