/*
 * Constructs ResetPasswordInteractor instances from a recovery API, an Omniture analytics facade
 * and a loading handler. get() delegates to provideInstance, which pulls one value from each
 * provider and passes them to the interactor constructor in that fixed order. create is a static
 * shortcut that builds the factory itself.
 */
package rogers.platform.feature.recovery.ui.reset.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.microservices.profile.RecoveryApi;

public final class ResetPasswordInteractor_Factory implements Factory<ResetPasswordInteractor> {
  public final Provider<RecoveryApi> recoveryApiProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public ResetPasswordInteractor_Factory(Provider<RecoveryApi> recoveryApiProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.recoveryApiProvider = recoveryApiProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  /**
   * Nothing is cached here: every call builds a new interactor and asks each provider for a value
   * again.
   */
  @Override
  public ResetPasswordInteractor get() {
    return provideInstance(recoveryApiProvider, omnitureFacadeProvider, loadingHandlerProvider);
  }

  public static ResetPasswordInteractor_Factory create(
      Provider<RecoveryApi> recoveryApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return new ResetPasswordInteractor_Factory(recoveryApiProvider, omnitureFacadeProvider, loadingHandlerProvider);
  }

  public static ResetPasswordInteractor provideInstance(
      Provider<RecoveryApi> recoveryApiProvider, Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider) {
    // Argument order must match the ResetPasswordInteractor constructor parameters, so changing
    // that constructor means updating this call and the three provider fields together.
    return new ResetPasswordInteractor(recoveryApiProvider.get(), omnitureFacadeProvider.get(), loadingHandlerProvider.get());
  }
}
