/*
 * A message holding one string, empty by default, and registered with zzgzv under its class at
 * load time. s chooses its answer by the zzgzu ordinal. Ordinal 0 gives 1, 1 gives null and 2
 * gives zzgzv.i's result for the default instance. Ordinal 3 gives a new message, 4 a
 * StringValueMessageBuilder, 5 the default and 6 the cached parser; other ordinals throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzq;
import com.google.android.gms.internal.ads.zzgzu;
import com.google.android.gms.internal.ads.zzgzv;
import com.google.android.gms.internal.ads.zzhbm;

public final class StringValueMessage extends zzgzv implements zzhbm {
   private static volatile MessageParser parser;
   private static final StringValueMessage DEFAULT_INSTANCE = new StringValueMessage();
   private String value = "";

   static {
      zzgzv.p(StringValueMessage.class, DEFAULT_INSTANCE);
   }

   private StringValueMessage() {
   }

   public static StringValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object s(zzgzu method, zzgzv argument) {
      int ordinal = method.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               Object[] objects = new Object[]{""};
               return zzgzv.i(DEFAULT_INSTANCE, "", objects);
            }

            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        throw new UnsupportedOperationException();
                     }

                     // The parser is created at most once: the volatile field is checked without
                     // locking, then rechecked under the class lock before a zzgzq is built and
                     // published.
                     MessageParser cached = parser;
                     MessageParser result = cached;
                     if (cached == null) {
                        synchronized (StringValueMessage.class) {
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

               return new StringValueMessageBuilder(DEFAULT_INSTANCE);
            }

            return new StringValueMessage();
         }

         return null;
      }

      // Ordinal 0 always answers with the byte 1, boxed.
      byte initialized = 1;
      return initialized;
   }
}
