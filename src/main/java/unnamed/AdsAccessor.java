/*
 * Extends zzgal without declaring anything, so implementers satisfy only zzgal's contract.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgal;

public interface AdsAccessor extends zzgal {
}
