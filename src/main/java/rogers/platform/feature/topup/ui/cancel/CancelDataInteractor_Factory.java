/*
 * Creates CancelDataInteractor objects with its no-argument constructor; create() always returns
 * the one shared INSTANCE.
 */
package rogers.platform.feature.topup.ui.cancel;

import dagger.internal.Factory;

public final class CancelDataInteractor_Factory implements Factory<CancelDataInteractor> {
  public static final CancelDataInteractor_Factory INSTANCE = new CancelDataInteractor_Factory();

  public CancelDataInteractor_Factory() {
  }

  @Override
  public CancelDataInteractor get() {
    return provideInstance();
  }

  public static CancelDataInteractor_Factory create() {
    return INSTANCE;
  }

  public static CancelDataInteractor provideInstance() {
    // A new interactor is built on every call, so the shared factory holds no interactor state.
    return new CancelDataInteractor();
  }
}
