/*
 * Returns new CancelDataRouter objects from a single shared factory INSTANCE, which create() hands
 * out.
 */
package rogers.platform.feature.topup.ui.cancel;

import dagger.internal.Factory;

public final class CancelDataRouter_Factory implements Factory<CancelDataRouter> {
  public static final CancelDataRouter_Factory INSTANCE = new CancelDataRouter_Factory();

  public CancelDataRouter_Factory() {
  }

  @Override
  public CancelDataRouter get() {
    return provideInstance();
  }

  public static CancelDataRouter_Factory create() {
    return INSTANCE;
  }

  public static CancelDataRouter provideInstance() {
    // Each call constructs a fresh router, which takes no dependencies.
    return new CancelDataRouter();
  }
}
