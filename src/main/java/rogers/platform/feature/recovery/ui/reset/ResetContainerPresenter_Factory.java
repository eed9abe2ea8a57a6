/*
 * Builds a ResetContainerPresenter from four providers for its view, interactor, router and string
 * source. The constructor and create only store the providers. Each get reads one value from every
 * provider and passes them to the presenter constructor in a fixed order.
 */
package rogers.platform.feature.recovery.ui.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

import unnamed.FragmentContainerHost;
import unnamed.ViperInteractor;

public final class ResetContainerPresenter_Factory implements Factory<ResetContainerPresenter> {
  /**
   * Fields hold providers rather than values, so each dependency is requested again on every get
   * instead of being captured once.
   */
  public final Provider<FragmentContainerHost> viewProvider;

  public final Provider<ViperInteractor> interactorProvider;

  public final Provider<ResetContainerContract.Router> routerProvider;

  public final Provider<StringProvider> stringProvider;

  public ResetContainerPresenter_Factory(Provider<FragmentContainerHost> viewProvider,
      Provider<ViperInteractor> interactorProvider,
      Provider<ResetContainerContract.Router> routerProvider,
      Provider<StringProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ResetContainerPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static ResetContainerPresenter_Factory create(
      Provider<FragmentContainerHost> viewProvider, Provider<ViperInteractor> interactorProvider,
      Provider<ResetContainerContract.Router> routerProvider,
      Provider<StringProvider> stringProvider) {
    return new ResetContainerPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Calls each provider's get once, in the order view, interactor, router, strings, before the
   * constructor runs. A new presenter is built on every call, while whether the four values are
   * shared objects depends on the providers themselves.
   */
  public static ResetContainerPresenter provideInstance(
      Provider<FragmentContainerHost> viewProvider, Provider<ViperInteractor> interactorProvider,
      Provider<ResetContainerContract.Router> routerProvider,
      Provider<StringProvider> stringProvider) {
    return new ResetContainerPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }
}
