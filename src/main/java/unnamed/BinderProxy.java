/*
 * Passes an IBinder and its descriptor string straight to the superclass and adds no behaviour of
 * its own.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzazo;

public final class BinderProxy extends zzazo implements RemoteInterface {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
