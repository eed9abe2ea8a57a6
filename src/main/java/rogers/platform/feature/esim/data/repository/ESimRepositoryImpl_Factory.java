/*
 * Builds ESimRepositoryImpl instances from three providers: an ESimApi, the API endpoints and a
 * SimProvider. get() delegates to provideInstance, which takes one value from each provider and
 * passes them to the constructor. create is a static shortcut that wraps the providers in a new
 * factory.
 */
package rogers.platform.feature.esim.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.esim.data.remote.ESimApi;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.service.api.esim.ESimApiEndpoints;

public final class ESimRepositoryImpl_Factory implements Factory<ESimRepositoryImpl> {
  public final Provider<ESimApi> esimApiProvider;

  public final Provider<ESimApiEndpoints> endpointsProvider;

  public final Provider<SimProvider> simProvider;

  public ESimRepositoryImpl_Factory(Provider<ESimApi> esimApiProvider,
      Provider<ESimApiEndpoints> endpointsProvider, Provider<SimProvider> simProvider) {
    this.esimApiProvider = esimApiProvider;
    this.endpointsProvider = endpointsProvider;
    this.simProvider = simProvider;
  }

  @Override
  public ESimRepositoryImpl get() {
    // Each call builds a new repository from freshly resolved provider values.
    return provideInstance(esimApiProvider, endpointsProvider, simProvider);
  }

  public static ESimRepositoryImpl_Factory create(Provider<ESimApi> esimApiProvider,
      Provider<ESimApiEndpoints> endpointsProvider, Provider<SimProvider> simProvider) {
    return new ESimRepositoryImpl_Factory(esimApiProvider, endpointsProvider, simProvider);
  }

  public static ESimRepositoryImpl provideInstance(Provider<ESimApi> esimApiProvider,
      Provider<ESimApiEndpoints> endpointsProvider, Provider<SimProvider> simProvider) {
    // The argument order must match the ESimRepositoryImpl constructor: api, then endpoints, then
    // sim provider.
    return new ESimRepositoryImpl(esimApiProvider.get(), endpointsProvider.get(), simProvider.get());
  }
}
