/*
 * Builder subclass of zzgzp that also implements zzhbm, built either around a given message or
 * around ProtoMessageLite's default instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoBuilder extends zzgzp implements zzhbm {
    /**
     * Callable only from inside this class, so outside code must supply a message.
     */
    private ProtoBuilder() {
        super(ProtoMessageLite.defaultInstance());
    }

    public ProtoBuilder(zzgzv message) {
        super(message);
    }

}
