/*
 * Generic interface adding no members to zzhjm; it only names that contract for the same T.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhjm;

public interface TypedSource<T> extends zzhjm<T> {
}
