/*
 * Builder wrapper that passes its starting message to the superclass. The private no-argument form
 * takes that message from o1.v().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessageBuilder extends zzgzp implements zzhbm {
    private ProtoMessageBuilder() {
        super(com.google.android.gms.internal.ads.o1.v());
    }

    public ProtoMessageBuilder(zzgzv protoMessage) {
        super(protoMessage);
    }
}
