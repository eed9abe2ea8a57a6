/*
 * Supplies TopUpApi.Provider by resolving a Retrofit instance, a MicroServiceApiEndpoint, a
 * SessionFacade and a ConfigEasFacade and passing them to
 * FeatureAddDataModule.provideTopUpApiProvider. The constructor only stores the four providers;
 * get() calls provideInstance, which resolves each in turn and then calls the static provide
 * method. Every request resolves the inputs again, and a null result is rejected before it leaves
 * the factory.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.topup.api.topup.TopUpApi;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class FeatureAddDataModule_ProvideTopUpApiProviderFactory implements Factory<TopUpApi.Provider> {
  public final FeatureAddDataModule module;

  /**
   * The four dependency providers stay unresolved until get() runs, so building this factory does
   * not build a Retrofit instance or any of the other inputs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Parameter order here is repeated exactly in create, provideInstance and the module method;
   * changing one without the others would pass values to the wrong parameters.
   */
  public FeatureAddDataModule_ProvideTopUpApiProviderFactory(FeatureAddDataModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public TopUpApi.Provider get() {
    // Forwards the stored providers unchanged; the unwrapping lives in provideInstance so static
    // callers share it.
    return provideInstance(module, retrofitProvider, microServiceApiEndpointProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static FeatureAddDataModule_ProvideTopUpApiProviderFactory create(
      FeatureAddDataModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new FeatureAddDataModule_ProvideTopUpApiProviderFactory(module, retrofitProvider, microServiceApiEndpointProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static TopUpApi.Provider provideInstance(FeatureAddDataModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Arguments are evaluated left to right, so Retrofit is resolved first and the ConfigEasFacade
    // last; an exception from any provider stops the chain before the module is called.
    return provideTopUpApiProvider(module, retrofitProvider.get(), microServiceApiEndpointProvider.get(), sessionFacadeProvider.get(), configEasFacadeProvider.get());
  }

  public static TopUpApi.Provider provideTopUpApiProvider(FeatureAddDataModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint microServiceApiEndpoint,
      SessionFacade sessionFacade, ConfigEasFacade configEasFacade) {
    // The module receives the four resolved inputs, and a null TopUpApi.Provider becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopUpApiProvider(retrofit, microServiceApiEndpoint, sessionFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
