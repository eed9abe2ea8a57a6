/*
 * Message type whose default instance is registered via zzgzv.p at class initialization, after
 * being assigned; s answers each zzgzu operation by ordinal with the shared default, a new empty
 * message, a MessageBuilder2, the shared parser, the result of zzgzv.i, null or the byte 1.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoSettingsMessage extends zzgzv implements zzhbm {
    /**
     * Volatile so that once one thread assigns the parser in case 6, other threads see the fully
     * built object without taking the lock.
     */
    private static volatile MessageParser parser;
    private static final ProtoSettingsMessage defaultInstance;
    private int bitField;
    private String label = "";
    private String description = "";

    static {
        defaultInstance = new ProtoSettingsMessage();
        zzgzv.p(ProtoSettingsMessage.class, defaultInstance);
    }

    private ProtoSettingsMessage() {
    }

    public static ProtoSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(zzgzu operation, zzgzv argument) {
        zzgzu memoized = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
        switch (operation.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Double-checked creation: the second read inside the class lock keeps two racing
                // threads from each building a zzgzq, so at most one parser is ever stored.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new zzgzq(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new MessageBuilder2(defaultInstance);
            }
            case 3: {
                return new ProtoSettingsMessage();
            }
            case 2: {
                Object[] fields = {"", "", ""};
                return zzgzv.i(defaultInstance, "", fields);
            }
            case 1: {
                return null;
            }
            case 0: 
        }
        // Ordinal 0 has an empty case and falls out of the switch to return 1 as a boxed Byte;
        // ordinals above 6 throw in the default branch instead.
        return (byte)1;
    }
}
