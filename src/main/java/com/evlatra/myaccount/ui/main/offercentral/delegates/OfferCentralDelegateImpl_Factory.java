/*
 * Builds an OfferCentralDelegateImpl from an AppSession for Dagger. Each get() asks the AppSession
 * provider for a session and passes it to a new delegate, so whether delegates share one session
 * depends on that provider's scope.
 */
package com.evlatra.myaccount.ui.main.offercentral.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;

public final class OfferCentralDelegateImpl_Factory implements Factory<OfferCentralDelegateImpl> {
  public final Provider<AppSession> appSessionProvider;

  public OfferCentralDelegateImpl_Factory(Provider<AppSession> appSessionProvider) {
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public OfferCentralDelegateImpl get() {
    return provideInstance(appSessionProvider);
  }

  public static OfferCentralDelegateImpl_Factory create(Provider<AppSession> appSessionProvider) {
    return new OfferCentralDelegateImpl_Factory(appSessionProvider);
  }

  public static OfferCentralDelegateImpl provideInstance(Provider<AppSession> appSessionProvider) {
    // A new delegate is made on every call; this class keeps no instance.
    return new OfferCentralDelegateImpl(appSessionProvider.get());
  }
}
