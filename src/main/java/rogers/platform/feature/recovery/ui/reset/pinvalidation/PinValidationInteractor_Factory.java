/*
 * Builds PinValidationInteractor instances from five providers: the view, the router, the
 * scheduler facade, the recovery API and the loading handler. Each call to get resolves all five
 * providers and constructs a new interactor, so this factory caches nothing. The static
 * provideInstance holds the construction logic, and both get and external callers can use it.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.api.microservices.profile.RecoveryApi;

public final class PinValidationInteractor_Factory implements Factory<PinValidationInteractor> {
  public final Provider<PinValidationContract.View> viewProvider;

  public final Provider<PinValidationContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<RecoveryApi> recoveryApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so bindings that are not
   * yet ready at construction time do no harm.
   */
  public PinValidationInteractor_Factory(Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<RecoveryApi> recoveryApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.recoveryApiProvider = recoveryApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public PinValidationInteractor get() {
    // Delegates to provideInstance, so every call returns a new PinValidationInteractor built from
    // whatever the providers return at that moment.
    return provideInstance(viewProvider, routerProvider, schedulerFacadeProvider, recoveryApiProvider, loadingHandlerProvider);
  }

  /**
   * Same as the constructor; kept static so code that wires the graph can obtain the factory
   * without calling new directly.
   */
  public static PinValidationInteractor_Factory create(
      Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<RecoveryApi> recoveryApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return new PinValidationInteractor_Factory(viewProvider, routerProvider, schedulerFacadeProvider, recoveryApiProvider, loadingHandlerProvider);
  }

  public static PinValidationInteractor provideInstance(
      Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<RecoveryApi> recoveryApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    // The arguments must stay in the constructor's positional order (view, router, scheduler, API,
    // loading handler); the providers are called left to right, so they resolve in that order as
    // well.
    return new PinValidationInteractor(viewProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), recoveryApiProvider.get(), loadingHandlerProvider.get());
  }
}
