/*
 * Builds MoreInteractor objects. The factory keeps nine providers, and each get call hands them to
 * provideInstance. provideInstance takes one value from each provider and passes all nine to the
 * MoreInteractor constructor. Because it uses new on every call, this class never hands back an
 * earlier interactor, so any reuse has to happen outside it. The presenter delegate it requests
 * has the same type produced by ProvideMorePresenterDelegateFactory and requested by the presenter
 * and router factories. create only forwards to the constructor.
 */
package rogers.platform.feature.more.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.ResetCacheFacade;
import rogers.platform.service.apollo.ApolloClientProvider;
import rogers.platform.service.data.SessionFacade;

public final class MoreInteractor_Factory implements Factory<MoreInteractor> {
  /**
   * These fields are public and final, set once in the constructor and read only when an
   * interactor is requested. No dependency is fetched until get or provideInstance runs.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<MoreContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<EasApi> easApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<ResetCacheFacade> resetCacheFacadeProvider;

  /**
   * Holds a provider of an ApolloClientProvider, so the interactor receives the
   * ApolloClientProvider object itself, not a client taken from it.
   */
  public final Provider<ApolloClientProvider> apolloClientProvider;

  public MoreInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<EasApi> easApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ApolloClientProvider> apolloClientProvider) {
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.easApiProvider = easApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.resetCacheFacadeProvider = resetCacheFacadeProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Goes through the static provideInstance, which can also be called without a factory instance,
   * so both paths build the interactor the same way.
   */
  @Override
  public MoreInteractor get() {
    return provideInstance(appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, presenterDelegateProvider, easApiProvider, loadingHandlerProvider, preferenceFacadeProvider, resetCacheFacadeProvider, apolloClientProvider);
  }

  public static MoreInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<EasApi> easApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ApolloClientProvider> apolloClientProvider) {
    return new MoreInteractor_Factory(appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, presenterDelegateProvider, easApiProvider, loadingHandlerProvider, preferenceFacadeProvider, resetCacheFacadeProvider, apolloClientProvider);
  }

  /**
   * Calls get on all nine providers, in argument order, before the constructor runs. If any
   * provider throws, no interactor is created. The argument order must match the MoreInteractor
   * constructor's parameters; where two parameters share a type, a swap would compile unnoticed.
   */
  public static MoreInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<EasApi> easApiProvider, Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ResetCacheFacade> resetCacheFacadeProvider,
      Provider<ApolloClientProvider> apolloClientProvider) {
    return new MoreInteractor(appSessionProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), presenterDelegateProvider.get(), easApiProvider.get(), loadingHandlerProvider.get(), preferenceFacadeProvider.get(), resetCacheFacadeProvider.get(), apolloClientProvider.get());
  }
}
