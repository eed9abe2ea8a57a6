/*
 * Creates ManageDataInteractor instances with no dependencies, and a new interactor comes from
 * each get().
 */
package rogers.platform.feature.topup.ui.manage;

import dagger.internal.Factory;

public final class ManageDataInteractor_Factory implements Factory<ManageDataInteractor> {
  /**
   * One shared factory is enough because it holds no state; create() always returns this.
   */
  public static final ManageDataInteractor_Factory INSTANCE = new ManageDataInteractor_Factory();

  @Override
  public ManageDataInteractor get() {
    return provideInstance();
  }

  public static ManageDataInteractor_Factory create() {
    return INSTANCE;
  }

  public static ManageDataInteractor provideInstance() {
    return new ManageDataInteractor();
  }
}
