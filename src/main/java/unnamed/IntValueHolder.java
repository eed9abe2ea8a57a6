/*
 * Takes an int from a zzfft source once, at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfft;

public final class IntValueHolder {
	public final int value;

	public IntValueHolder(zzfft source) {
		this.value = source.a;
	}
}
