/*
 * Constructs PpcContainerPresenter from seven dependencies, each held as a javax.inject Provider:
 * the view context, interactor, router, SSO provider, Omniture facade, scheduler facade and
 * logger. get passes the stored providers to the static provideInstance, which resolves each one
 * and calls the presenter constructor. A fresh presenter is therefore built on every get, and how
 * long each dependency lives is left to its provider. create and the constructor only store the
 * providers, and no value is resolved until get is called.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.sso.SsoProvider;

import unnamed.PpcContainerInteractorContract;
import unnamed.ActivityScopedContext;

public final class PpcContainerPresenter_Factory implements Factory<PpcContainerPresenter> {
  public final Provider<ActivityScopedContext> viewProvider;

  public final Provider<PpcContainerInteractorContract> interactorProvider;

  public final Provider<PpcContainerContract.Router> routerProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so building the factory does not touch the
   * dependencies it will later resolve.
   */
  public PpcContainerPresenter_Factory(Provider<ActivityScopedContext> viewProvider,
      Provider<PpcContainerInteractorContract> interactorProvider,
      Provider<PpcContainerContract.Router> routerProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.ssoProvider = ssoProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PpcContainerPresenter get() {
    return provideInstance(viewProvider, interactorProvider, routerProvider, ssoProvider, omnitureFacadeProvider, schedulerFacadeProvider, loggerProvider);
  }

  public static PpcContainerPresenter_Factory create(
      Provider<ActivityScopedContext> viewProvider,
      Provider<PpcContainerInteractorContract> interactorProvider,
      Provider<PpcContainerContract.Router> routerProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    return new PpcContainerPresenter_Factory(viewProvider, interactorProvider, routerProvider, ssoProvider, omnitureFacadeProvider, schedulerFacadeProvider, loggerProvider);
  }

  /**
   * Static, so the same construction can run without a factory object when the caller already has
   * the seven providers.
   */
  public static PpcContainerPresenter provideInstance(
      Provider<ActivityScopedContext> viewProvider,
      Provider<PpcContainerInteractorContract> interactorProvider,
      Provider<PpcContainerContract.Router> routerProvider, Provider<SsoProvider> ssoProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Logger> loggerProvider) {
    // Arguments are resolved left to right in the presenter constructor's parameter order; if one
    // provider throws, the later ones are not asked and no presenter is built.
    return new PpcContainerPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), ssoProvider.get(), omnitureFacadeProvider.get(), schedulerFacadeProvider.get(), loggerProvider.get());
  }
}
