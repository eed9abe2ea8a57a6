/*
 * Holds one shared zzdir instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdir;

public final class AdsSingletonHolder2 {

  public static final zzdir instance = new zzdir();
}
