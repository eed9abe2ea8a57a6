/*
 * Builds a new RecoverUserNameWithEmailInteractor on each get. It reads a LoadingHandler, a
 * RecoveryApi and an OmnitureFacade from their providers and passes them to the interactor's
 * constructor in that order. The constructor only stores the three providers, so nothing is
 * resolved until get or provideInstance runs. The static create and provideInstance let callers
 * build the factory, or a single interactor, directly from providers.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.microservices.profile.RecoveryApi;

public final class RecoverUserNameWithEmailInteractor_Factory implements Factory<RecoverUserNameWithEmailInteractor> {
  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<RecoveryApi> recoveryApiProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public RecoverUserNameWithEmailInteractor_Factory(
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<RecoveryApi> recoveryApiProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.recoveryApiProvider = recoveryApiProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
  }

  @Override
  public RecoverUserNameWithEmailInteractor get() {
    return provideInstance(loadingHandlerProvider, recoveryApiProvider, omnitureFacadeProvider);
  }

  public static RecoverUserNameWithEmailInteractor_Factory create(
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<RecoveryApi> recoveryApiProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    return new RecoverUserNameWithEmailInteractor_Factory(
        loadingHandlerProvider, recoveryApiProvider, omnitureFacadeProvider);
  }

  public static RecoverUserNameWithEmailInteractor provideInstance(
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<RecoveryApi> recoveryApiProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider) {
    // The providers are read left to right in constructor-parameter order. If one of them throws,
    // construction stops before the interactor exists.
    return new RecoverUserNameWithEmailInteractor(
        loadingHandlerProvider.get(), recoveryApiProvider.get(), omnitureFacadeProvider.get());
  }
}
