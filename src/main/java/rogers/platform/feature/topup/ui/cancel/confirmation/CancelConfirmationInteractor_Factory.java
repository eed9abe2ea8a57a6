/*
 * Creates CancelConfirmationInteractor objects with no dependencies; create() returns the single
 * shared INSTANCE instead of a new factory.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation;

import dagger.internal.Factory;

public final class CancelConfirmationInteractor_Factory implements Factory<CancelConfirmationInteractor> {
  public static final CancelConfirmationInteractor_Factory INSTANCE = new CancelConfirmationInteractor_Factory();

  public CancelConfirmationInteractor_Factory() {
  }

  @Override
  public CancelConfirmationInteractor get() {
    return provideInstance();
  }

  public static CancelConfirmationInteractor_Factory create() {
    return INSTANCE;
  }

  public static CancelConfirmationInteractor provideInstance() {
    // Each call makes a new interactor, so callers sharing INSTANCE still get separate
    // interactors.
    return new CancelConfirmationInteractor();
  }
}
