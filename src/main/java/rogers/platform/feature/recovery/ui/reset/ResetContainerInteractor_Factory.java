/*
 * Builds ResetContainerInteractor objects, which need no dependencies, through one shared factory
 * object.
 */
package rogers.platform.feature.recovery.ui.reset;

import dagger.internal.Factory;

public final class ResetContainerInteractor_Factory implements Factory<ResetContainerInteractor> {
  /**
   * Holds no state, and create always returns this same object.
   */
  public static final ResetContainerInteractor_Factory INSTANCE = new ResetContainerInteractor_Factory();

  @Override
  public ResetContainerInteractor get() {
    return provideInstance();
  }

  public static ResetContainerInteractor_Factory create() {
    return INSTANCE;
  }

  /**
   * Each call constructs a new interactor; nothing is cached, so every get yields a distinct
   * object.
   */
  public static ResetContainerInteractor provideInstance() {
    return new ResetContainerInteractor();
  }
}
