/*
 * Builds a CancelDataPresenter from a view, an interactor contract and a ViperRouter, each taken
 * from its own provider when get() runs. create() only stores the providers, so nothing is
 * resolved before the first get(). Each get() builds a new presenter.
 */
package rogers.platform.feature.topup.ui.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ViewInteractorContract;
import unnamed.ViperRouter;

public final class CancelDataPresenter_Factory implements Factory<CancelDataPresenter> {
  public final Provider<CancelDataContract.View> arg0Provider;

  public final Provider<ViewInteractorContract> arg1Provider;

  public final Provider<ViperRouter> arg2Provider;

  public CancelDataPresenter_Factory(Provider<CancelDataContract.View> arg0Provider,
      Provider<ViewInteractorContract> arg1Provider, Provider<ViperRouter> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public CancelDataPresenter get() {
    return provideInstance(arg0Provider, arg1Provider, arg2Provider);
  }

  public static CancelDataPresenter_Factory create(Provider<CancelDataContract.View> arg0Provider,
      Provider<ViewInteractorContract> arg1Provider, Provider<ViperRouter> arg2Provider) {
    return new CancelDataPresenter_Factory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static CancelDataPresenter provideInstance(Provider<CancelDataContract.View> arg0Provider,
      Provider<ViewInteractorContract> arg1Provider, Provider<ViperRouter> arg2Provider) {
    // Providers are called in constructor order: view first, then interactor, then router. The
    // presenter receives the resolved objects, not the providers.
    return new CancelDataPresenter(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }
}
