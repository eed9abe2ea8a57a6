/*
 * Abstract BaseGmsClient subclass that passes the context, looper, int and both connection
 * callbacks straight to the superclass, leaving all client behaviour to subclasses.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class GmsClientBase extends BaseGmsClient {
  public GmsClientBase(Context context, Looper looper, int i,
      BaseConnectionCallbacks baseConnectionCallbacks, BaseOnConnectionFailedListener baseOnConnectionFailedListener) {
    super(context, looper, i, baseConnectionCallbacks, baseOnConnectionFailedListener);
  }
}
