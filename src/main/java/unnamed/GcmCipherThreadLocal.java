/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, created through zzgwv.b on the first get. A
 * GeneralSecurityException there is rethrown as an unchecked IllegalStateException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class GcmCipherThreadLocal extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        try {
            return (Cipher)zzgwv.b.zza("AES/GCM/NoPadding");
        }
        catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
