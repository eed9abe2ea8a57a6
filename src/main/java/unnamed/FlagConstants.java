/*
 * Holds one static zzhs of a String-to-String zzjb, built once at class load by passing zzhb.a to
 * zzhr.zza.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzhb;
import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zzhs;
import com.google.android.gms.internal.measurement.zzjb;

public final class FlagConstants {
   public static final zzhs<zzjb<String, String>> STRING_MAP;

   static {
      STRING_MAP = zzhr.zza(zzhb.a);
   }
}
