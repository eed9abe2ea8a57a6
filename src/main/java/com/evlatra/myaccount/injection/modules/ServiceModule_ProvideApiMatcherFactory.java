/*
 * Builds an ApiMatcher from five endpoint definitions: the unversioned ApiEndpoints, its v2, v3
 * and v4 counterparts, and EasEndPoints. get() forwards the stored module and providers to
 * provideInstance, which resolves all five and passes them to proxyProvideApiMatcher. There
 * ServiceModule.provideApiMatcher does the construction, and a null result is rejected with a
 * NullPointerException. Nothing is cached, so each get() resolves every provider again and calls
 * the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ApiMatcher;
import rogers.platform.service.api.eas.EasEndPoints;
import rogers.platform.service.api.v1.ApiEndpoints;

public final class ServiceModule_ProvideApiMatcherFactory implements Factory<ApiMatcher> {
  public final ServiceModule module;

  public final Provider<ApiEndpoints> apiEndpointsProvider;

  /**
   * The v2, v3 and v4 endpoint types share the simple name ApiEndpoints with the imported type, so
   * they are written fully qualified here and in every signature below. Swapping two of them would
   * still read naturally but would change which version reaches the module.
   */
  public final Provider<rogers.platform.service.api.v2.ApiEndpoints> apiEndpointsV2Provider;

  public final Provider<rogers.platform.service.api.v3.ApiEndpoints> apiEndpointsV3Provider;

  public final Provider<rogers.platform.service.api.v4.ApiEndpoints> apiEndpointsV4Provider;

  public final Provider<EasEndPoints> easEndPointsProvider;

  /**
   * Only stores references; no endpoint object is created until get() runs.
   */
  public ServiceModule_ProvideApiMatcherFactory(ServiceModule module,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<rogers.platform.service.api.v2.ApiEndpoints> apiEndpointsV2Provider,
      Provider<rogers.platform.service.api.v3.ApiEndpoints> apiEndpointsV3Provider,
      Provider<rogers.platform.service.api.v4.ApiEndpoints> apiEndpointsV4Provider,
      Provider<EasEndPoints> easEndPointsProvider) {
    this.module = module;
    this.apiEndpointsProvider = apiEndpointsProvider;
    this.apiEndpointsV2Provider = apiEndpointsV2Provider;
    this.apiEndpointsV3Provider = apiEndpointsV3Provider;
    this.apiEndpointsV4Provider = apiEndpointsV4Provider;
    this.easEndPointsProvider = easEndPointsProvider;
  }

  @Override
  public ApiMatcher get() {
    return provideInstance(module, apiEndpointsProvider, apiEndpointsV2Provider, apiEndpointsV3Provider, apiEndpointsV4Provider, easEndPointsProvider);
  }

  /**
   * Static equivalent of the constructor, with the same parameter order the module method expects.
   */
  public static ServiceModule_ProvideApiMatcherFactory create(ServiceModule module,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<rogers.platform.service.api.v2.ApiEndpoints> apiEndpointsV2Provider,
      Provider<rogers.platform.service.api.v3.ApiEndpoints> apiEndpointsV3Provider,
      Provider<rogers.platform.service.api.v4.ApiEndpoints> apiEndpointsV4Provider,
      Provider<EasEndPoints> easEndPointsProvider) {
    return new ServiceModule_ProvideApiMatcherFactory(module, apiEndpointsProvider, apiEndpointsV2Provider, apiEndpointsV3Provider, apiEndpointsV4Provider, easEndPointsProvider);
  }

  public static ApiMatcher provideInstance(ServiceModule module,
      Provider<ApiEndpoints> apiEndpointsProvider,
      Provider<rogers.platform.service.api.v2.ApiEndpoints> apiEndpointsV2Provider,
      Provider<rogers.platform.service.api.v3.ApiEndpoints> apiEndpointsV3Provider,
      Provider<rogers.platform.service.api.v4.ApiEndpoints> apiEndpointsV4Provider,
      Provider<EasEndPoints> easEndPointsProvider) {
    // Arguments are resolved left to right: ApiEndpoints, then v2, v3 and v4, then EasEndPoints.
    // An exception from any provider stops the rest, and the matcher is not built.
    return proxyProvideApiMatcher(module, apiEndpointsProvider.get(), apiEndpointsV2Provider.get(), apiEndpointsV3Provider.get(), apiEndpointsV4Provider.get(), easEndPointsProvider.get());
  }

  public static ApiMatcher proxyProvideApiMatcher(ServiceModule instance, ApiEndpoints apiEndpoints,
      rogers.platform.service.api.v2.ApiEndpoints apiEndpointsV2,
      rogers.platform.service.api.v3.ApiEndpoints apiEndpointsV3,
      rogers.platform.service.api.v4.ApiEndpoints apiEndpointsV4, EasEndPoints easEndPoints) {
    // A null from provideApiMatcher is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideApiMatcher(apiEndpoints, apiEndpointsV2, apiEndpointsV3, apiEndpointsV4, easEndPoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
