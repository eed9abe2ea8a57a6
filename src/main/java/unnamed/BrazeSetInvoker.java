/*
 * When invoked, passes the stored set to one static method chosen by kind: kinds 0 and 1 go to
 * BrazeActivityLifecycleCallbackListener.c and .i, every other kind to z.a, and that result is
 * returned unchanged.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class BrazeSetInvoker implements Function0 {

  public final int kind;
  public final Set items;

  public BrazeSetInvoker(final Set items, final int kind) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public final Object invoke() {
    final Object o;
    final int kind = this.kind;
    final Set items = this.items;
    switch (kind) {
      default:
        o = com.braze.managers.z.a(items);
        break;
      case 0:
        o = BrazeActivityLifecycleCallbackListener.c(items);
        break;
      case 1:
        o = BrazeActivityLifecycleCallbackListener.i(items);
        break;
    }
    return o;
  }
}
