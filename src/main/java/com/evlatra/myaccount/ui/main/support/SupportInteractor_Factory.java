/*
 * Builds SupportInteractor objects for Dagger from an Omniture facade and an SSO provider. get
 * delegates to the static provideInstance, which resolves both Providers at that moment and passes
 * the results to the constructor. Nothing is cached here, so each get builds a new interactor.
 */
package com.evlatra.myaccount.ui.main.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.api.sso.SsoProvider;

public final class SupportInteractor_Factory implements Factory<SupportInteractor> {
  public final Provider<OmnitureFacade> omnitureProvider;

  public final Provider<SsoProvider> ssoProvider;

  public SupportInteractor_Factory(Provider<OmnitureFacade> omnitureProvider,
      Provider<SsoProvider> ssoProvider) {
    this.omnitureProvider = omnitureProvider;
    this.ssoProvider = ssoProvider;
  }

  @Override
  public SupportInteractor get() {
    return provideInstance(omnitureProvider, ssoProvider);
  }

  public static SupportInteractor_Factory create(Provider<OmnitureFacade> omnitureProvider,
      Provider<SsoProvider> ssoProvider) {
    return new SupportInteractor_Factory(omnitureProvider, ssoProvider);
  }

  public static SupportInteractor provideInstance(Provider<OmnitureFacade> omnitureProvider,
      Provider<SsoProvider> ssoProvider) {
    // Omniture is resolved before SSO, matching the constructor's parameter order.
    return new SupportInteractor(omnitureProvider.get(), ssoProvider.get());
  }
}
