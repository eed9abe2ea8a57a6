/*
 * Builds an OfferCentralDelegate by resolving the current AppSession and passing it to the
 * module's provideOfferCentralDelegate method, failing fast on a null result. Both get and the
 * static provideInstance follow the path of resolving the session and then calling the module.
 * Only the module reference and the session provider are held, so each get produces whatever the
 * module returns for that session.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.offercentral.delegates.OfferCentralDelegate;
import rogers.platform.service.AppSession;

public final class FeatureOfferCentralModule_ProvideOfferCentralDelegateFactory implements Factory<OfferCentralDelegate> {
  /**
   * The module must be non-null: it is only dereferenced inside provideOfferCentralDelegate, so a
   * null here fails at the first get rather than at construction.
   */
  public final FeatureOfferCentralModule module;

  public final Provider<AppSession> sessionProvider;

  public FeatureOfferCentralModule_ProvideOfferCentralDelegateFactory(FeatureOfferCentralModule module,
      Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OfferCentralDelegate get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureOfferCentralModule_ProvideOfferCentralDelegateFactory create(
      FeatureOfferCentralModule module, Provider<AppSession> sessionProvider) {
    return new FeatureOfferCentralModule_ProvideOfferCentralDelegateFactory(module, sessionProvider);
  }

  public static OfferCentralDelegate provideInstance(FeatureOfferCentralModule module,
      Provider<AppSession> sessionProvider) {
    // sessionProvider.get() runs on every call, so a delegate built later receives whatever
    // session the provider hands out at that moment.
    return provideOfferCentralDelegate(module, sessionProvider.get());
  }

  public static OfferCentralDelegate provideOfferCentralDelegate(
      FeatureOfferCentralModule instance, AppSession session) {
    // A null delegate from the module throws NullPointerException here, so injection sites never
    // receive null.
    return Preconditions.checkNotNull(instance.provideOfferCentralDelegate(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
