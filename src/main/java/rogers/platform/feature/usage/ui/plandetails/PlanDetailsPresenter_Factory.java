/*
 * Builds a PlanDetailsPresenter from three Dagger providers: its view holder, its interactor and
 * its router. create wraps the providers in a new factory. get then delegates to the static
 * provideInstance, which reads each provider once per call and passes the values to the
 * constructor in view, interactor, router order.
 */
package rogers.platform.feature.usage.ui.plandetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.PlanDetailsActivityHolder;
import unnamed.PlanDetailsBaseInteractor;
import unnamed.PlanDetailsBaseRouter;

public final class PlanDetailsPresenter_Factory implements Factory<PlanDetailsPresenter> {
  public final Provider<PlanDetailsActivityHolder> viewProvider;

  public final Provider<PlanDetailsBaseInteractor> interactorProvider;

  public final Provider<PlanDetailsBaseRouter> routerProvider;

  public PlanDetailsPresenter_Factory(Provider<PlanDetailsActivityHolder> viewProvider,
      Provider<PlanDetailsBaseInteractor> interactorProvider,
      Provider<PlanDetailsBaseRouter> routerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PlanDetailsPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider);
  }

  public static PlanDetailsPresenter provideInstance(
      Provider<PlanDetailsActivityHolder> viewProvider,
      Provider<PlanDetailsBaseInteractor> interactorProvider,
      Provider<PlanDetailsBaseRouter> routerProvider) {
    // Providers are read left to right on every call and nothing is cached here, so how each
    // provider is scoped decides whether presenters share their view holder, interactor or router.
    return new PlanDetailsPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static PlanDetailsPresenter_Factory create(
      Provider<PlanDetailsActivityHolder> viewProvider,
      Provider<PlanDetailsBaseInteractor> interactorProvider,
      Provider<PlanDetailsBaseRouter> routerProvider) {
    return new PlanDetailsPresenter_Factory(viewProvider, interactorProvider, routerProvider);
  }
}
