/*
 * Builds TemporarySuspensionPresenter from a view, an interactor and a router. get() passes the
 * three stored providers to provideInstance. provideInstance resolves them in that order and calls
 * the presenter constructor, so each call yields a new presenter.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ContractRouter;
import unnamed.TemporarySuspensionView;
import unnamed.TemporarySuspensionBaseInteractor;

public final class TemporarySuspensionPresenter_Factory implements Factory<TemporarySuspensionPresenter> {
  /**
   * The providers are typed as TemporarySuspensionView, TemporarySuspensionBaseInteractor and
   * ContractRouter. Any binding of those types can feed the presenter, not only the classes in
   * this package.
   */
  public final Provider<TemporarySuspensionView> viewProvider;

  public final Provider<TemporarySuspensionBaseInteractor> interactorProvider;

  public final Provider<ContractRouter> routerProvider;

  public TemporarySuspensionPresenter_Factory(
      Provider<TemporarySuspensionView> viewProvider, Provider<TemporarySuspensionBaseInteractor> interactorProvider,
      Provider<ContractRouter> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TemporarySuspensionPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static TemporarySuspensionPresenter_Factory create(
      Provider<TemporarySuspensionView> viewProvider, Provider<TemporarySuspensionBaseInteractor> interactorProvider,
      Provider<ContractRouter> routerProvider) {
    return new TemporarySuspensionPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static TemporarySuspensionPresenter provideInstance(
      Provider<TemporarySuspensionView> viewProvider, Provider<TemporarySuspensionBaseInteractor> interactorProvider,
      Provider<ContractRouter> routerProvider) {
    // No null check is applied here; whatever the providers return goes straight into the
    // constructor. The view, interactor and router are resolved in that order on every call.
    return new TemporarySuspensionPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
