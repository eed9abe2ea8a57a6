/*
 * Dagger factory that produces FidoApiMatcher through FidoApiModule.provideFidoApiMatcher. It
 * holds one provider per dependency, one for each endpoint type. Each get() asks both providers
 * for a value at that moment, so the matcher is built from whatever endpoints those providers
 * return then.
 */
package com.evlatra.myaccount.api;

import com.evlatra.myaccount.api.uep.UepApiEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.hl7;

public final class FidoApiModule_ProvideFidoApiMatcherFactory implements Factory<FidoApiMatcher> {
  private final FidoApiModule module;

  private final hl7<FidoApiEndpoints> fidoApiEndpointsProvider;

  private final hl7<UepApiEndpoints> uepApiEndpointsProvider;

  public FidoApiModule_ProvideFidoApiMatcherFactory(FidoApiModule module,
      hl7<FidoApiEndpoints> fidoApiEndpointsProvider,
      hl7<UepApiEndpoints> uepApiEndpointsProvider) {
    this.module = module;
    this.fidoApiEndpointsProvider = fidoApiEndpointsProvider;
    this.uepApiEndpointsProvider = uepApiEndpointsProvider;
  }

  @Override
  public FidoApiMatcher get() {
    return provideInstance(module, fidoApiEndpointsProvider, uepApiEndpointsProvider);
  }

  public static FidoApiModule_ProvideFidoApiMatcherFactory create(FidoApiModule module,
      hl7<FidoApiEndpoints> fidoApiEndpointsProvider,
      hl7<UepApiEndpoints> uepApiEndpointsProvider) {
    return new FidoApiModule_ProvideFidoApiMatcherFactory(module, fidoApiEndpointsProvider, uepApiEndpointsProvider);
  }

  /**
   * The FIDO endpoints are fetched before the UEP endpoints because arguments are evaluated left
   * to right, and the two values go to the module method in that order.
   */
  public static FidoApiMatcher provideInstance(FidoApiModule module,
      hl7<FidoApiEndpoints> fidoApiEndpointsProvider,
      hl7<UepApiEndpoints> uepApiEndpointsProvider) {
    return proxyProvideFidoApiMatcher(module, fidoApiEndpointsProvider.get(), uepApiEndpointsProvider.get());
  }

  /**
   * Callers that already have both endpoint objects can call this directly and skip the providers.
   * A null result from the module still throws a NullPointerException.
   */
  public static FidoApiMatcher proxyProvideFidoApiMatcher(FidoApiModule instance,
      FidoApiEndpoints fidoApiEndpoints, UepApiEndpoints uepApiEndpoints) {
    return Preconditions.checkNotNull(instance.provideFidoApiMatcher(fidoApiEndpoints, uepApiEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
