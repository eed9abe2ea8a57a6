/*
 * Supplies a GraphQLApiEndpoint built by GraphQLServiceApiModule.provideOttApiEndpoint from the
 * Application. get() hands the stored module and Application provider to provideInstance.
 * provideInstance resolves the Application and passes it to the module method, and a null result
 * throws instead of being returned.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.apollo.GraphQLApiEndpoint;

public final class GraphQLServiceApiModule_ProvideOttApiEndpointFactory implements Factory<GraphQLApiEndpoint> {
  public final GraphQLServiceApiModule module;

  /**
   * Held unresolved, so the Application is fetched only when get() runs, once per call.
   */
  public final Provider<Application> applicationProvider;

  public GraphQLServiceApiModule_ProvideOttApiEndpointFactory(GraphQLServiceApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GraphQLApiEndpoint get() {
    return provideInstance(module, applicationProvider);
  }

  public static GraphQLServiceApiModule_ProvideOttApiEndpointFactory create(
      GraphQLServiceApiModule module, Provider<Application> applicationProvider) {
    return new GraphQLServiceApiModule_ProvideOttApiEndpointFactory(module, applicationProvider);
  }

  public static GraphQLApiEndpoint provideInstance(GraphQLServiceApiModule module,
      Provider<Application> applicationProvider) {
    return provideOttApiEndpoint(module, applicationProvider.get());
  }

  public static GraphQLApiEndpoint provideOttApiEndpoint(GraphQLServiceApiModule instance,
      Application application) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideOttApiEndpoint(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
