/*
 * Message type with three byte-string fields and one int field, registered with a shared default
 * instance when the class loads. The runtime calls s with a method constant, and the switch
 * answers by ordinal. The answers cover initialization state, message info, a new instance, a
 * builder, the default instance and a parser that is created lazily.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessage extends zzgzv implements zzhbm
{
    /**
     * Built once on the first parser request in s and then reused. It is volatile so threads
     * reading it without the lock see a fully built parser.
     */
    private static volatile MessageParser parser;
    /**
     * Shared template registered through zzgzv.p in the static block. The s method returns it for
     * ordinal 5 and builds the builder and the parser from it.
     */
    private static final ProtoMessage defaultInstance;
    // Field names are resolved reflectively by the message schema.
    private int zzc;
    private zzgyj zzd;
    private zzgyj zze;
    private zzgyj zzf;
    
    static {
        defaultInstance = new ProtoMessage();
        zzgzv.p(ProtoMessage.class, defaultInstance);
    }
    
    /**
     * The three byte-string fields all start as the same zzgyj.zzb reference, and zzc stays 0.
     */
    private ProtoMessage() {
        this.zzd = zzgyj.zzb;
        this.zze = this.zzd;
        this.zzf = this.zze;
    }
    
    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.defaultInstance;
    }
    
    @Override
    public final Object s(final zzgzu method, final zzgzv other) {
        final zzgzu memoizedMethod = zzgzu.GET_MEMOIZED_IS_INITIALIZED;
        // Dispatch goes by ordinal, so reordering the zzgzu constants changes which branch runs.
        // Ordinal 0 reports initialized as 1, ordinal 1 returns null, and any ordinal outside 0 to
        // 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // Builds the message info from the default instance and constant descriptor data
                // for the schema to read.
                return zzgzv.i(ProtoMessage.defaultInstance, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(ProtoMessage.defaultInstance);
            }
            case 5: {
                return ProtoMessage.defaultInstance;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking. The unlocked read skips the monitor once the parser is
                // set, and the second read under the lock stops two threads from each building
                // one.
                if ((parser = ProtoMessage.parser) == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.parser;
                        if (parser == null) {
                            parser = new zzgzq(ProtoMessage.defaultInstance);
                            ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
