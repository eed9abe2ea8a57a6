/*
 * Protocol-buffer-lite style message class with one shared default instance, which is registered
 * with the base class while this class loads. The base class requests behaviour through s. That
 * method switches on the ordinal of the requested operation and returns a flag byte, null, the
 * result of zzgzv.i over the default instance, a new instance, a builder, the default instance, or
 * a parser that is built lazily.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessageLite extends zzgzv implements zzhbm {

    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser = null;
    private int bitField;
    private String label = "";
    private String description = "";

    static {
        // The instance is built and stored in DEFAULT_INSTANCE before p receives it, so the field
        // is already set when registration runs.
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        zzgzv.p(ProtoMessageLite.class, instance);
    }

    private ProtoMessageLite() {
    }

    public static ProtoMessageLite defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.ads.zzgzv
    public final Object s(zzgzu method, zzgzv message) {
        zzgzu initializedMethod = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
        // Dispatch uses the ordinal, so the case numbers follow the declaration order of zzgzu's
        // constants. Reordering those constants would send requests to the wrong branch. Any
        // ordinal above 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzgzv.i(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile field is read once without a lock and again
                // under the class lock, so threads that race create at most one parser. Later
                // calls take the unlocked path.
                MessageParser messageParser = defaultParser;
                if (messageParser == null) {
                    synchronized (ProtoMessageLite.class) {
                        messageParser = defaultParser;
                        if (messageParser == null) {
                            messageParser = new zzgzq(DEFAULT_INSTANCE);
                            defaultParser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
