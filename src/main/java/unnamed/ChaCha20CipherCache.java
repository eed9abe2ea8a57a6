/*
 * Gives each thread its own ChaCha20-Poly1305 Cipher on first get(), or null when zzglr.a rejects
 * it or the lookup throws.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzglr;
import com.google.android.gms.internal.ads.zzgwv;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class ChaCha20CipherCache extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        Cipher cipher;
        try {
            cipher = (Cipher) zzgwv.b.zza("ChaCha20-Poly1305");
            if (!zzglr.a(cipher)) {
                return null;
            }
        } catch (GeneralSecurityException unused) {
            // ThreadLocal stores this null like any value, so later get() calls on the same thread
            // return null without retrying.
            cipher = null;
        }
        return cipher;
    }
}
