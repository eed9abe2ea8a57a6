/*
 * Converts a raw stored value to a Boolean: a Boolean passes through, and a String matching
 * pattern zzft.c gives TRUE while one matching zzft.d gives FALSE.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgt;

public final class BooleanFlag extends zzgl {
   public BooleanFlag(zzgt factory, String name, Object defaultValue) {
      super(factory, name, defaultValue);
   }

   @Override
   public final Object a(Object value) {
      Boolean result;
      if (value instanceof Boolean) {
         result = (Boolean)value;
      } else {
         if (value instanceof String) {
            String text = (String)value;
            if (zzft.c.matcher(text).matches()) {
               result = Boolean.TRUE;
               return result;
            }

            if (zzft.d.matcher(text).matches()) {
               result = Boolean.FALSE;
               return result;
            }
         }

         // Reached for values that are neither Boolean nor String and for strings matching neither
         // pattern; the result is null, so callers must handle a missing value.
         super.zzb();
         String.valueOf(value);
         result = null;
      }

      return result;
   }
}
