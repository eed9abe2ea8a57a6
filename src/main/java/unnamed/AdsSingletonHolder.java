/*
 * Holds one shared zzcop instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcop;

public final class AdsSingletonHolder {

  public static final zzcop instance = new zzcop();
}
