/*
 * A message class with six string fields, all starting empty, plus a bit field, registered with
 * zzgzv as its default instance when the class loads. Its s method answers by the ordinal of the
 * zzgzu passed in. Ordinal 0 returns 1, 1 returns null, and 2 returns what zzgzv.i builds from the
 * default instance. Ordinal 3 returns a new empty message, 4 a RecordMessageBuilder, 5 the shared
 * default and 6 a lazily created zzgzq parser. Any other ordinal throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class RecordMessage extends zzgzv implements zzhbm {
   private static volatile MessageParser parser;
   private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
   private int bitField;
   private String name = "";
   private String description = "";
   private String url = "";
   private String label = "";
   private String code = "";
   private String type = "";

   static {
      zzgzv.p(RecordMessage.class, DEFAULT_INSTANCE);
   }

   private RecordMessage() {
   }

   public static RecordMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object s(zzgzu method, zzgzv argument) {
      int ordinal = method.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               argument = DEFAULT_INSTANCE;
               Object[] objects = new Object[]{"", "", "", "", "", "", ""};
               return zzgzv.i(argument, "", objects);
            }

            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        throw new UnsupportedOperationException();
                     }

                     // Double-checked locking: the volatile parser is read once without the lock
                     // and again under the class lock, so threads racing on first use still end up
                     // sharing one zzgzq.
                     MessageParser cached = parser;
                     MessageParser result = cached;
                     if (cached == null) {
                        synchronized (RecordMessage.class) {
                           result = parser;
                           if (result == null) {
                              result = new zzgzq(DEFAULT_INSTANCE);
                              parser = result;
                           }
                        }
                     }

                     return result;
                  }

                  return DEFAULT_INSTANCE;
               }

               return new RecordMessageBuilder(DEFAULT_INSTANCE);
            }

            return new RecordMessage();
         }

         return null;
      }

      // The byte 1 is returned boxed as a Byte.
      byte initialized = 1;
      return initialized;
   }
}
