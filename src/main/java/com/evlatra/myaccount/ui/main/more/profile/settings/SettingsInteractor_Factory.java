/*
 * Builds the settings interactor from twelve dependencies, each supplied through its own Provider.
 * The factory only stores the providers when it is constructed, and create is a static way to do
 * the same. On each get(), provideInstance reads every provider once and passes the results by
 * position into the SettingsInteractor constructor. A new interactor is built on every call and
 * none is kept here; whether the dependencies inside it are shared depends on what each provider
 * returns.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.support.data.repository.SupportRepositoryImpl;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.UserFacade;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  /**
   * The providers are public and final; they are fixed when the factory is built and read only
   * when get() or provideInstance runs.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<SsoProvider> ssoProviderProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<EasApi> easApiProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<SupportRepositoryImpl> supportRepositoryProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * Parameter order sets the order in which provideInstance later passes values to the interactor.
   * Adding or moving a dependency means changing the constructor, create, provideInstance and get
   * together.
   */
  public SettingsInteractor_Factory(Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<EasApi> easApiProvider, Provider<PreferenceFacade> preferenceFacadeProvider, Provider<UserFacade> userFacadeProvider, Provider<SupportRepositoryImpl> supportRepositoryProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<ConfigManager> configManagerProvider) {
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.ssoProviderProvider = ssoProviderProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.easApiProvider = easApiProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Same effect as calling the constructor, offered as a static method so callers can obtain the
   * factory without naming the constructor.
   */
  public static SettingsInteractor_Factory create(Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<EasApi> easApiProvider, Provider<PreferenceFacade> preferenceFacadeProvider, Provider<UserFacade> userFacadeProvider, Provider<SupportRepositoryImpl> supportRepositoryProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<ConfigManager> configManagerProvider) {
    return new SettingsInteractor_Factory(appSessionProvider, sessionFacadeProvider, dataBytesFacadeProvider, omnitureFacadeProvider, ssoProviderProvider, loadingHandlerProvider, easApiProvider, preferenceFacadeProvider, userFacadeProvider, supportRepositoryProvider, schedulerFacadeProvider, configManagerProvider);
  }

  /**
   * Static, so callers holding their own providers can build an interactor without a factory
   * object. The twelve get() calls run left to right: for example, the AppSession provider is read
   * before the ConfigManager provider. If any provider throws, the interactor is not constructed
   * and the providers after it are not read.
   */
  public static SettingsInteractor provideInstance(Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<DataBytesFacade> dataBytesFacadeProvider, Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<LoadingHandler> loadingHandlerProvider, Provider<EasApi> easApiProvider, Provider<PreferenceFacade> preferenceFacadeProvider, Provider<UserFacade> userFacadeProvider, Provider<SupportRepositoryImpl> supportRepositoryProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<ConfigManager> configManagerProvider) {
    return new SettingsInteractor(appSessionProvider.get(), sessionFacadeProvider.get(), dataBytesFacadeProvider.get(), omnitureFacadeProvider.get(), ssoProviderProvider.get(), loadingHandlerProvider.get(), easApiProvider.get(), preferenceFacadeProvider.get(), userFacadeProvider.get(), supportRepositoryProvider.get(), schedulerFacadeProvider.get(), configManagerProvider.get());
  }

  @Override
  public SettingsInteractor get() {
    // Delegates with this factory's stored providers, so each call yields a new interactor; for
    // example, two get() calls give two distinct objects.
    return provideInstance(this.appSessionProvider, this.sessionFacadeProvider, this.dataBytesFacadeProvider, this.omnitureFacadeProvider, this.ssoProviderProvider, this.loadingHandlerProvider, this.easApiProvider, this.preferenceFacadeProvider, this.userFacadeProvider, this.supportRepositoryProvider, this.schedulerFacadeProvider, this.configManagerProvider);
  }
}
