/*
 * Gives each thread its own Mac, created on the first get from keySpec. Field b names the
 * algorithm and field c is passed to init.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwv;
import com.google.android.gms.internal.ads.zzgxi;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal
{
    public final zzgxi keySpec;
    
    public MacThreadLocal(final zzgxi keySpec) {
        this.keySpec = keySpec;
    }
    
    @Override
    public final Object initialValue() {
        final zzgxi keySpec = this.keySpec;
        try {
            // A GeneralSecurityException from the lookup or from init surfaces as
            // IllegalStateException, so get never throws the checked form.
            final Mac mac = (Mac)zzgwv.c.zza(keySpec.b);
            mac.init(keySpec.c);
            return mac;
        }
        catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
