/*
 * Message type built on zzgzv whose single default instance is created and handed to zzgzv.p when
 * the class loads. The s method answers the base class's requests by the ordinal of a zzgzu value.
 * Depending on that ordinal, it returns the default instance, a new instance, a new builder, a
 * lazily created shared parser or one of a few fixed answers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessageDefault extends zzgzv implements zzhbm {
    private static final ProtoMessageDefault DEFAULT_INSTANCE;
    /**
     * Marked volatile so that a thread seeing a non-null parser also sees it fully constructed. It
     * is written only under the class lock in s.
     */
    private static volatile MessageParser parser;
    private int bitField0;
    private String name;
    private long timestamp;

    static {
        ProtoMessageDefault instance;
        instance = new ProtoMessageDefault();
        DEFAULT_INSTANCE = instance;
        // Runs once, after DEFAULT_INSTANCE is set, so the value passed is never null.
        zzgzv.p(ProtoMessageDefault.class, instance);
    }

    private ProtoMessageDefault() {
        super();
        this.name = "";
    }

    public static ProtoMessageDefault getDefaultInstance() {
        return ProtoMessageDefault.DEFAULT_INSTANCE;
    }

    @Override  // com.google.android.gms.internal.ads.zzgzv
    public final Object s(zzgzu method, zzgzv other) {
        zzgzu memoizedIsInitialized = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
        // Requests are told apart by enum ordinal, so the case numbers depend on the order of
        // zzgzu's constants, and reordering those constants would silently change every answer.
        switch(method.ordinal()) {
            // Ordinal 0 answers with the byte 1.
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                return zzgzv.i(ProtoMessageDefault.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                // Each call yields a separate, new instance, unlike ordinal 5, which returns the
                // shared default.
                return new ProtoMessageDefault();
            }
            case 4: {
                // Every builder starts from the shared default instance.
                return new ProtoMessageDefaultBuilder(ProtoMessageDefault.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageDefault.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read under the lock keeps two racing threads from each
                // creating a parser.
                MessageParser currentParser = ProtoMessageDefault.parser;
                if(currentParser == null) {
                    synchronized(ProtoMessageDefault.class) {
                        currentParser = ProtoMessageDefault.parser;
                        if(currentParser == null) {
                            currentParser = new zzgzq(ProtoMessageDefault.DEFAULT_INSTANCE);
                            ProtoMessageDefault.parser = currentParser;
                        }
                    }
                }
                return currentParser;
            }
            // Any ordinal above 6 throws.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
