/*
 * Defines a message type on the zzgzv base that holds a bit field and a long starting at -1. The
 * static block registers the one default instance with the base class. The s method then
 * dispatches on the zzgzu ordinal. Ordinal 0 gives byte 1 and 1 gives null. Ordinal 2 gives the
 * info built by zzgzv.i, 3 a fresh instance and 4 a builder. Ordinal 5 gives the default instance,
 * 6 a lazily created parser, and higher ordinals throw.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class DefaultProtoMessage extends zzgzv implements zzhbm {
    /**
     * Volatile, so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser parser;
    private static final DefaultProtoMessage DEFAULT_INSTANCE = new DefaultProtoMessage();
    private int bitField0;
    private long cachedTimestamp;

    static {
        // Static initialisers run top to bottom, so DEFAULT_INSTANCE is already assigned when it
        // is registered here.
        zzgzv.p(DefaultProtoMessage.class, DEFAULT_INSTANCE);
    }

    private DefaultProtoMessage() {
        // Every instance, the default one included, starts with -1 here rather than 0.
        this.cachedTimestamp = -1L;
    }

    public static DefaultProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(zzgzu method, zzgzv arg) {
        zzgzu memoizedIsInitialized = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzgzv.i(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new DefaultProtoMessage();
            case 4:
                // Each call returns a new builder seeded from the shared default instance.
                return new DefaultProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = DefaultProtoMessage.parser;
                if (messageParser == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a parser.
                    synchronized (DefaultProtoMessage.class) {
                        messageParser = DefaultProtoMessage.parser;
                        if (messageParser == null) {
                            messageParser = new zzgzq(DEFAULT_INSTANCE);
                            DefaultProtoMessage.parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
