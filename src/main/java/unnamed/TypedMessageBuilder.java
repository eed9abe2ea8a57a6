/*
 * Message builder over zzgzp. The private constructor starts from the instance returned by j.v(),
 * and the public one starts from a caller-supplied instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class TypedMessageBuilder extends zzgzp implements zzhbm {
    private TypedMessageBuilder() {
        super(com.google.android.gms.internal.ads.j.v());
    }

    public TypedMessageBuilder(zzgzv instance) {
        super(instance);
    }
}
