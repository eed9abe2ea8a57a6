/*
 * Gives each thread its own AES/CTR/NOPADDING Cipher, built on that thread's first get(); a
 * GeneralSecurityException is rethrown as IllegalStateException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherCache extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            return (Cipher) zzgwv.b.zza("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
