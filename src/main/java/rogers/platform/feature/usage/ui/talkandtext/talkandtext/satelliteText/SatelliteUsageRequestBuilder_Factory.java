/*
 * Creates SatelliteUsageRequestBuilder objects through the Dagger Factory interface from three
 * dependencies: a micro-service endpoint, the app session and the language facade. get passes the
 * stored providers to provideInstance. That method resolves each provider once, in endpoint,
 * session and language order, and calls the builder's constructor with the results.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;

public final class SatelliteUsageRequestBuilder_Factory implements Factory<SatelliteUsageRequestBuilder> {
  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public SatelliteUsageRequestBuilder_Factory(Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> sessionProvider, Provider<LanguageFacade> languageFacadeProvider) {
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public SatelliteUsageRequestBuilder get() {
    // A new builder is built on every get, using the session and language facade that the
    // providers return at that moment.
    return provideInstance(endpointProvider, sessionProvider, languageFacadeProvider);
  }

  public static SatelliteUsageRequestBuilder_Factory create(
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<AppSession> sessionProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    return new SatelliteUsageRequestBuilder_Factory(endpointProvider, sessionProvider, languageFacadeProvider);
  }

  public static SatelliteUsageRequestBuilder provideInstance(
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<AppSession> sessionProvider,
      Provider<LanguageFacade> languageFacadeProvider) {
    // The argument order must match the builder constructor's parameter order: endpoint, session,
    // language facade.
    return new SatelliteUsageRequestBuilder(endpointProvider.get(), sessionProvider.get(), languageFacadeProvider.get());
  }
}
