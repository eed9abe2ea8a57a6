/*
 * Creates a ChangeNumberEligibilityApi.Provider from Retrofit, the microservice endpoint, and the
 * session, event bus and string facades via
 * MicroServiceModule.provideChangeNumberEligibilityApiProvider. Unlike the BnpApi provider factory
 * it takes no LanguageFacade, so it has five dependencies instead of six. Calls flow from get() to
 * provideInstance, which resolves each Provider, and then to
 * provideChangeNumberEligibilityApiProvider, which calls the module and null-checks its result.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideChangeNumberEligibilityApiProviderFactory implements Factory<ChangeNumberEligibilityApi.Provider> {
  public final MicroServiceModule module;
  /**
   * Stored unresolved; the constructor performs no lookups, so building this factory does not
   * touch any dependency.
   */
  public final Provider<Retrofit> retrofitProvider;
  public final Provider<MicroServiceApiEndpoint> endpointProvider;
  public final Provider<SessionFacade> sessionFacadeProvider;
  public final Provider<EventBusFacade> eventBusFacadeProvider;
  public final Provider<StringProvider> stringProviderProvider;

  public MicroServiceModule_ProvideChangeNumberEligibilityApiProviderFactory(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
        public ChangeNumberEligibilityApi.Provider get() {
    // No result is kept, so repeated get() calls resolve the providers and invoke the module
    // method each time.
    return provideInstance(
        module,
        retrofitProvider,
        endpointProvider,
        sessionFacadeProvider,
        eventBusFacadeProvider,
        stringProviderProvider);
  }

    public static ChangeNumberEligibilityApi.Provider provideInstance(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider) {
    // Arguments are resolved left to right, from the Retrofit provider through the string
    // provider. An exception from any provider stops the call before the module is reached.
    return provideChangeNumberEligibilityApiProvider(module, retrofitProvider.get(), endpointProvider.get(), sessionFacadeProvider.get(), eventBusFacadeProvider.get(), stringProviderProvider.get());
  }

    public static MicroServiceModule_ProvideChangeNumberEligibilityApiProviderFactory create(MicroServiceModule module, Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider, Provider<SessionFacade> sessionFacadeProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<StringProvider> stringProviderProvider) {
    return new MicroServiceModule_ProvideChangeNumberEligibilityApiProviderFactory(module, retrofitProvider, endpointProvider, sessionFacadeProvider, eventBusFacadeProvider, stringProviderProvider);
  }

    /**
     * Throws NullPointerException with the fixed message if the module returns null. This keeps
     * null away from the ChangeNumberEligibilityApi factory, which consumes this provider.
     */
    public static ChangeNumberEligibilityApi.Provider provideChangeNumberEligibilityApiProvider(MicroServiceModule instance, Retrofit retrofit, MicroServiceApiEndpoint endpoint, SessionFacade sessionFacade, EventBusFacade eventBusFacade, StringProvider stringProvider) {
    return Preconditions.checkNotNull(instance.provideChangeNumberEligibilityApiProvider(retrofit, endpoint, sessionFacade, eventBusFacade, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
