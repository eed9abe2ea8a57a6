/*
 * Creates ManageDataRouter instances with no dependencies, and each get() returns a new router.
 */
package rogers.platform.feature.topup.ui.manage;

import dagger.internal.Factory;

public final class ManageDataRouter_Factory implements Factory<ManageDataRouter> {
  /**
   * Holding no state, this one shared factory is what create() always returns.
   */
  public static final ManageDataRouter_Factory INSTANCE = new ManageDataRouter_Factory();

  @Override
  public ManageDataRouter get() {
    return provideInstance();
  }

  public static ManageDataRouter_Factory create() {
    return INSTANCE;
  }

  public static ManageDataRouter provideInstance() {
    return new ManageDataRouter();
  }
}
