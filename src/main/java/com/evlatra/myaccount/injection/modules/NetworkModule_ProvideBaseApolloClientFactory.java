/*
 * Supplies an ApolloClientProvider built by NetworkModule.provideBaseApolloClient from five
 * dependencies: an OkHttpClient, a SessionFacade, a PreferenceFacade, the Application and a
 * GraphQLApiEndpoint. get() hands the stored providers to provideInstance. provideInstance
 * resolves each one once, in that order, and passes the values to provideBaseApolloClient. That
 * method calls the module and converts a null result into a NullPointerException. Because the
 * factory keeps no result, every get() builds its arguments afresh and asks the module again.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.apollo.ApolloClientProvider;
import rogers.platform.service.apollo.GraphQLApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class NetworkModule_ProvideBaseApolloClientFactory implements Factory<ApolloClientProvider> {
  public final NetworkModule module;

  /**
   * Resolved first in provideInstance, so a failure to build the HTTP client stops the chain
   * before the session or preference facades are created.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<GraphQLApiEndpoint> endpointProvider;

  /**
   * Keeps references only; none of the providers is resolved or null-checked here.
   */
  public NetworkModule_ProvideBaseApolloClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<Application> applicationProvider, Provider<GraphQLApiEndpoint> endpointProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ApolloClientProvider get() {
    return provideInstance(module, clientProvider, sessionFacadeProvider, preferenceFacadeProvider, applicationProvider, endpointProvider);
  }

  /**
   * Same effect as the constructor, with no extra validation.
   */
  public static NetworkModule_ProvideBaseApolloClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<Application> applicationProvider, Provider<GraphQLApiEndpoint> endpointProvider) {
    return new NetworkModule_ProvideBaseApolloClientFactory(module, clientProvider, sessionFacadeProvider, preferenceFacadeProvider, applicationProvider, endpointProvider);
  }

  public static ApolloClientProvider provideInstance(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<Application> applicationProvider, Provider<GraphQLApiEndpoint> endpointProvider) {
    // Example of the order on one call: the client, then the session facade, the preference
    // facade, the application and finally the endpoint are each fetched once, then the module
    // method runs.
    return provideBaseApolloClient(module, clientProvider.get(), sessionFacadeProvider.get(), preferenceFacadeProvider.get(), applicationProvider.get(), endpointProvider.get());
  }

  public static ApolloClientProvider provideBaseApolloClient(NetworkModule instance,
      OkHttpClient client, SessionFacade sessionFacade, PreferenceFacade preferenceFacade,
      Application application, GraphQLApiEndpoint endpoint) {
    // A null ApolloClientProvider from the module triggers NullPointerException with this message,
    // so injection sites never receive null.
    return Preconditions.checkNotNull(instance.provideBaseApolloClient(client, sessionFacade, preferenceFacade, application, endpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
