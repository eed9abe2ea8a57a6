/*
 * zzhic subclass built from a string whose zzf override leaves the given ByteBuffer untouched.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhic;

import java.nio.ByteBuffer;

public final class StringByteSink extends zzhic {
	public StringByteSink(String str) {
		super(str);
	}

	@Override
	public final void zzf(ByteBuffer byteBuffer) {
	}
}
