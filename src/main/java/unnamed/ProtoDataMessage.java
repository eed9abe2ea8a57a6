/*
 * Message class built on the zzgzv base, holding an int bit field, a count and two zzgyj values. A
 * static block creates the shared default instance and registers it with zzgzv.p. The base class
 * drives the message lifecycle through s, which returns the default instance, builders and the
 * parser on request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoDataMessage extends zzgzv implements zzhbm {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    /**
     * Created lazily by s on its first request. It is volatile so that the double-checked locking
     * in case 6 publishes a fully built parser.
     */
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private int count;

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        zzgzv.p(ProtoDataMessage.class, protoDataMessage);
    }

    private zzgyj firstBytes;
    private zzgyj secondBytes;

    /**
     * Both byte fields start as zzgyj.zzb.
     */
    private ProtoDataMessage() {
        firstBytes = zzgyj.zzb;
        secondBytes = zzgyj.zzb;
    }

    public static ProtoDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Message lifecycle operations, dispatched by the operation's ordinal.
    @Override
    public final Object s(zzgzu operation, zzgzv other) {
        // Case 0 returns the byte 1 and case 1 returns null. Case 2 builds the message info from
        // the default instance, and cases 3 to 5 give a new message, a builder over the default
        // instance, and the default instance itself. Any other ordinal throws
        // UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"", "", "", ""};
                return zzgzv.i(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock is taken only while PARSER is null, and the second read inside the lock
                // stops two threads from each creating a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new zzgzq(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
