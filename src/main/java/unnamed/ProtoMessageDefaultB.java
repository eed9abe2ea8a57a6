/*
 * zzgzp subclass whose public constructor wraps a supplied zzgzv message, while the private
 * no-argument one starts from zzgtz.v().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

  public final class ProtoMessageDefaultB
          extends zzgzp
          implements zzhbm {
    private ProtoMessageDefaultB() {
      super(zzgtz.v());
    }

      public ProtoMessageDefaultB(zzgzv message) {
        super(message);
      }
    }
