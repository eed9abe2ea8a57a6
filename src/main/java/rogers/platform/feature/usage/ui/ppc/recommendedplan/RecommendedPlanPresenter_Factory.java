/*
 * Constructs RecommendedPlanPresenter from a view contract, an interactor contract and a
 * ViperNavRouter, each held as a Provider. get passes them to the static provideInstance, which
 * resolves all three and calls the presenter constructor. Each get therefore yields a new
 * presenter, and the factory stores only the provider references.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.RecommendedPlanInteractorContract;
import unnamed.ViperNavRouter;
import unnamed.RecommendedPlanViewContract;

public final class RecommendedPlanPresenter_Factory implements Factory<RecommendedPlanPresenter> {
  public final Provider<RecommendedPlanViewContract> viewProvider;

  public final Provider<RecommendedPlanInteractorContract> interactorProvider;

  public final Provider<ViperNavRouter> routerProvider;

  public RecommendedPlanPresenter_Factory(Provider<RecommendedPlanViewContract> viewProvider,
      Provider<RecommendedPlanInteractorContract> interactorProvider,
      Provider<ViperNavRouter> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RecommendedPlanPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static RecommendedPlanPresenter_Factory create(
      Provider<RecommendedPlanViewContract> viewProvider,
      Provider<RecommendedPlanInteractorContract> interactorProvider,
      Provider<ViperNavRouter> routerProvider) {
    return new RecommendedPlanPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }

  public static RecommendedPlanPresenter provideInstance(
      Provider<RecommendedPlanViewContract> viewProvider,
      Provider<RecommendedPlanInteractorContract> interactorProvider,
      Provider<ViperNavRouter> routerProvider) {
    // Resolution order is view, interactor, router, the same as the presenter constructor's
    // parameters; an exception from a provider stops construction before the later ones are asked.
    return new RecommendedPlanPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }
}
