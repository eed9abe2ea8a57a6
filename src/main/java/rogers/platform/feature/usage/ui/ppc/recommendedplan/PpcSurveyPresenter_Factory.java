/*
 * Constructs PpcSurveyPresenter from a view, an interactor and a router, each supplied by a
 * Provider and resolved only when get calls provideInstance. A new presenter is made on every get,
 * and the factory keeps no state beyond the three provider references.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ActivityContract;
import unnamed.ViewInteractor;
import unnamed.PpcSurveyRouterContract;

public final class PpcSurveyPresenter_Factory implements Factory<PpcSurveyPresenter> {
  public final Provider<ActivityContract> viewProvider;

  public final Provider<ViewInteractor> interactorProvider;

  public final Provider<PpcSurveyRouterContract> routerProvider;

  public PpcSurveyPresenter_Factory(Provider<ActivityContract> viewProvider,
      Provider<ViewInteractor> interactorProvider,
      Provider<PpcSurveyRouterContract> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PpcSurveyPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static PpcSurveyPresenter_Factory create(Provider<ActivityContract> viewProvider,
      Provider<ViewInteractor> interactorProvider,
      Provider<PpcSurveyRouterContract> routerProvider) {
    return new PpcSurveyPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static PpcSurveyPresenter provideInstance(Provider<ActivityContract> viewProvider,
      Provider<ViewInteractor> interactorProvider,
      Provider<PpcSurveyRouterContract> routerProvider) {
    // Providers are resolved in the order view, interactor, router, matching the presenter
    // constructor's parameters; an exception from one stops the rest from being asked.
    return new PpcSurveyPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
