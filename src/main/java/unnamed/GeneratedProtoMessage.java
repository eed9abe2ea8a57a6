/*
 * Defines a message type on the zzgzv base: one shared default instance is built and passed to
 * zzgzv.p at class load, and s answers requests by the selector's ordinal, handing out new
 * instances, a builder, the default or a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class GeneratedProtoMessage extends zzgzv implements zzhbm {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField0;
    private com.google.android.gms.internal.ads.f inner;
    private RecordMessage nested;

    private GeneratedProtoMessage() {

    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedProtoMessage message = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = message;
        zzgzv.p(GeneratedProtoMessage.class, message);
    }

    @Override
    public final Object s(zzgzu selector, zzgzv arg) {
        // Ordinals 0 to 6 each return one fixed kind of answer; any other ordinal throws
        // UnsupportedOperationException.
        switch (selector.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                return zzgzv.i(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new GeneratedProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two racing threads from each creating
                // a zzgzq.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (GeneratedProtoMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new zzgzq(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
