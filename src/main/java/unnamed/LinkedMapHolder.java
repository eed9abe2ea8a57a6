/*
 * Holds a LinkedHashMap that zzhis.zzb creates from the expected size passed to the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhis;

import java.util.LinkedHashMap;

public class LinkedMapHolder {
  public final LinkedHashMap map;

  public LinkedMapHolder(int expectedSize) {
    this.map = zzhis.zzb(expectedSize);
  }
}
