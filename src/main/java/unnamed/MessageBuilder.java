/*
 * Builder subclass of zzgzp for one ads message type. The private constructor starts from r1.v(),
 * and the public one starts from a given message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class MessageBuilder extends zzgzp implements zzhbm {

    private MessageBuilder() {
        super(com.google.android.gms.internal.ads.r1.v());
    }

    public MessageBuilder(zzgzv message) {
        super(message);
    }
}
