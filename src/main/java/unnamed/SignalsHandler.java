/*
 * Interface that extends zzzd and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzzd;

public interface SignalsHandler extends zzzd {
}
