/*
 * Builder subclass of zzgzp for another ads message type. The private constructor starts from
 * h.v(), and the public one starts from a supplied message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class MessageBuilderExt extends zzgzp implements zzhbm {

    private MessageBuilderExt() {
        super(com.google.android.gms.internal.ads.h.v());
    }

    public MessageBuilderExt(zzgzv message) {
        super(message);
    }
}
