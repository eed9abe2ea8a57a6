/*
 * Binder proxy that only passes its binder and interface descriptor up to the zba base class.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class AuthServiceStub extends zba {
  public AuthServiceStub(IBinder binder, String descriptor) {
    super(binder, descriptor);
  }
}
