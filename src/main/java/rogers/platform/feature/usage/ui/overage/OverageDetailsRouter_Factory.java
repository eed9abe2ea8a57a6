/*
 * Supplies OverageDetailsRouter objects that need no inputs. The stateless factory is shared
 * through INSTANCE and create, and each get returns a new router.
 */
package rogers.platform.feature.usage.ui.overage;

import dagger.internal.Factory;

public final class OverageDetailsRouter_Factory implements Factory<OverageDetailsRouter> {
  public static final OverageDetailsRouter_Factory INSTANCE = new OverageDetailsRouter_Factory();

  @Override
  public OverageDetailsRouter get() {
    return provideInstance();
  }

  public static OverageDetailsRouter_Factory create() {
    return INSTANCE;
  }

  public static OverageDetailsRouter provideInstance() {
    return new OverageDetailsRouter();
  }
}
