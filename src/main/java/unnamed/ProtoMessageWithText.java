/*
 * Message type on the zzgzv base holding a text string and a zzgyj payload; a single default
 * instance is built at class load, and s serves new instances, a builder, that default or a lazily
 * made parser by selector ordinal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class ProtoMessageWithText extends zzgzv implements zzhbm {
  private static final ProtoMessageWithText DEFAULT_INSTANCE;
  private static volatile MessageParser parser;
  private int bitField0;
  private String text = "";
  private zzgyj payload = zzgyj.zzb;

  private ProtoMessageWithText() {}

  public static ProtoMessageWithText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // The default must exist before zzgzv.p receives it, so getDefaultInstance never yields null
    // after initialization.
    DEFAULT_INSTANCE = new ProtoMessageWithText();
    zzgzv.p(ProtoMessageWithText.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object s(zzgzu method, zzgzv arg) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objs = {"", "", ""};
        return zzgzv.i(DEFAULT_INSTANCE, "", objs);
      }
      case 3:
        return new ProtoMessageWithText();
      case 4:
        return new ProtoMessageWithTextBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read lets later calls skip the lock; rechecking under the lock means only
        // one zzgzq is ever stored.
        MessageParser p = parser;
        if (p == null) {
          synchronized (ProtoMessageWithText.class) {
            p = parser;
            if (p == null) {
              p = new zzgzq(DEFAULT_INSTANCE);
              parser = p;
            }
          }
        }
        return p;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
