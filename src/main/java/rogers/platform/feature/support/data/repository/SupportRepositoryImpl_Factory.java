/*
 * Builds SupportRepositoryImpl objects for Dagger from six providers of the repository's
 * collaborators. The providers are stored at construction and are not called until get() runs.
 * get() hands them to provideInstance, which calls get() on each provider and passes the six
 * results positionally to the repository constructor. create() and the public constructor produce
 * the same factory, so callers may use either.
 */
package rogers.platform.feature.support.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.support.data.remote.SupportApi;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  public final Provider<SupportApi> supportApiProvider;

  public final Provider<SupportApiEndpoints> supportApiEndpointsProvider;

  public final Provider<SupportProvider> supportProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * No argument is checked here, so a null provider is only noticed later, as a
   * NullPointerException when provideInstance calls it.
   */
  public SupportRepositoryImpl_Factory(Provider<SupportApi> supportApiProvider,
      Provider<SupportApiEndpoints> supportApiEndpointsProvider,
      Provider<SupportProvider> supportProvider, Provider<StringProvider> stringProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.supportApiProvider = supportApiProvider;
    this.supportApiEndpointsProvider = supportApiEndpointsProvider;
    this.supportProvider = supportProvider;
    this.stringProvider = stringProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // The factory keeps no cached instance, so every call returns a new repository. Whether its
    // collaborators are shared between those repositories depends on what each provider returns.
    return provideInstance(supportApiProvider, supportApiEndpointsProvider, supportProvider, stringProvider, sessionFacadeProvider, preferenceFacadeProvider);
  }

  public static SupportRepositoryImpl_Factory create(Provider<SupportApi> supportApiProvider,
      Provider<SupportApiEndpoints> supportApiEndpointsProvider,
      Provider<SupportProvider> supportProvider, Provider<StringProvider> stringProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new SupportRepositoryImpl_Factory(supportApiProvider, supportApiEndpointsProvider, supportProvider, stringProvider, sessionFacadeProvider, preferenceFacadeProvider);
  }

  public static SupportRepositoryImpl provideInstance(Provider<SupportApi> supportApiProvider,
      Provider<SupportApiEndpoints> supportApiEndpointsProvider,
      Provider<SupportProvider> supportProvider, Provider<StringProvider> stringProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    // The arguments follow the constructor's parameter order: api, endpoints, support provider,
    // strings, session, preferences. All six types differ, so swapping two arguments would fail to
    // compile rather than misroute a value.
    return new SupportRepositoryImpl(supportApiProvider.get(), supportApiEndpointsProvider.get(), supportProvider.get(), stringProvider.get(), sessionFacadeProvider.get(), preferenceFacadeProvider.get());
  }
}
