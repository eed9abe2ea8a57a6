/*
 * Holds one zzcre, created when this class is first initialised, for shared use.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcre;

public final class SharedInstanceHolder {
	public static final zzcre INSTANCE = new zzcre();
}
