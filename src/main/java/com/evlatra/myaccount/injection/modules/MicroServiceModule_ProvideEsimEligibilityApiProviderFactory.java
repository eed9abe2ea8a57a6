/*
 * Builds the EsimEligibilityApi.Provider that the EsimEligibilityApi factory consumes, handing
 * eight resolved dependencies to MicroServiceModule.provideEsimEligibilityApiProvider. Unlike the
 * DigitalAccountApi factory, it takes a StringProvider, LanguageFacade, TransmitDrsTokenProvider
 * and ConfigManager, and no AppSession or ConfigEasFacade. The constructor and create() just store
 * the module and providers. get() resolves all eight through provideInstance and passes them to
 * provideEsimEligibilityApiProvider, which refuses a null result. No instance is retained, so
 * every get() calls the module again.
 */
package com.evlatra.myaccount.injection.modules;

import com.evlatra.myaccount.common.TransmitDrsTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.EsimEligibilityApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideEsimEligibilityApiProviderFactory
    implements Factory<EsimEligibilityApi.Provider> {
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  /**
   * Named stringProvider rather than stringProviderProvider, so it reads like a StringProvider. It
   * is in fact a javax.inject.Provider that yields one.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Likewise yields a TransmitDrsTokenProvider. It is the only dependency here imported from
   * com.evlatra.myaccount.common rather than the rogers.platform packages.
   */
  public final Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * Stores the eight providers plus the module, with no null checks and no resolution.
   */
  public MicroServiceModule_ProvideEsimEligibilityApiProviderFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusProvider = eventBusProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.transmitDrsTokenProvider = transmitDrsTokenProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so everything is resolved fresh on each
   * call.
   */
  @Override
  public EsimEligibilityApi.Provider get() {
    return provideInstance(module, retrofitProvider, endpointProvider, sessionFacadeProvider, eventBusProvider, stringProvider, languageFacadeProvider, transmitDrsTokenProvider, configManagerProvider);
  }

  public static MicroServiceModule_ProvideEsimEligibilityApiProviderFactory create(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MicroServiceModule_ProvideEsimEligibilityApiProviderFactory(module, retrofitProvider, endpointProvider, sessionFacadeProvider, eventBusProvider, stringProvider, languageFacadeProvider, transmitDrsTokenProvider, configManagerProvider);
  }

  /**
   * Calls get() on all eight providers left to right, retrofit first and configManager last. A
   * failure in any one stops the chain before the module is reached.
   */
  public static EsimEligibilityApi.Provider provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<TransmitDrsTokenProvider> transmitDrsTokenProvider,
      Provider<ConfigManager> configManagerProvider) {
    return provideEsimEligibilityApiProvider(module, retrofitProvider.get(), endpointProvider.get(), sessionFacadeProvider.get(), eventBusProvider.get(), stringProvider.get(), languageFacadeProvider.get(), transmitDrsTokenProvider.get(), configManagerProvider.get());
  }

  /**
   * Passes the eight values to the module in the same order they were resolved. A null return
   * becomes a NullPointerException with the quoted message.
   */
  public static EsimEligibilityApi.Provider provideEsimEligibilityApiProvider(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint apiEndpoint, SessionFacade sessionFacade,
      EventBusFacade eventBusFacade, StringProvider stringProvider,
      LanguageFacade languageFacade, TransmitDrsTokenProvider tokenProvider,
      ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideEsimEligibilityApiProvider(retrofit, apiEndpoint, sessionFacade, eventBusFacade, stringProvider, languageFacade, tokenProvider, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
