/*
 * zzgzp subclass whose public constructor wraps a given zzgzv message, while the private
 * no-argument one starts from DefaultProtoInstances.v().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessageDefault2
        extends zzgzp
        implements zzhbm {
    public ProtoMessageDefault2(zzgzv message) {
        super(message);
    }

    private ProtoMessageDefault2() {
        super(DefaultProtoInstances.v());
    }
}
