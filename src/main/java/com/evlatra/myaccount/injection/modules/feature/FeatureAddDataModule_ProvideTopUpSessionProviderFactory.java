/*
 * Builds TopUpSession.Provider objects for Dagger injection by passing an AppSession to
 * FeatureAddDataModule.provideTopUpSessionProvider. get() goes through provideInstance, which
 * pulls the session from its provider, and then through the static checked method, which refuses a
 * null result. Nothing is cached here, so every get() fetches a session and calls the module
 * again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.TopUpSession;
import rogers.platform.service.AppSession;

public final class FeatureAddDataModule_ProvideTopUpSessionProviderFactory
    implements Factory<TopUpSession.Provider> {
  public final FeatureAddDataModule module;

  /**
   * Not read at construction; get() is called on it once per get() of this factory.
   */
  public final Provider<AppSession> sessionProvider;

  public FeatureAddDataModule_ProvideTopUpSessionProviderFactory(
      FeatureAddDataModule module, Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TopUpSession.Provider get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureAddDataModule_ProvideTopUpSessionProviderFactory create(
      FeatureAddDataModule module, Provider<AppSession> sessionProvider) {
    return new FeatureAddDataModule_ProvideTopUpSessionProviderFactory(module, sessionProvider);
  }

  public static TopUpSession.Provider provideInstance(
      FeatureAddDataModule module, Provider<AppSession> sessionProvider) {
    return provideTopUpSessionProvider(module, sessionProvider.get());
  }

  /**
   * Usable with an AppSession already in hand; Preconditions.checkNotNull throws
   * NullPointerException with the message below if the module returns null.
   */
  public static TopUpSession.Provider provideTopUpSessionProvider(
      FeatureAddDataModule instance, AppSession session) {
    return Preconditions.checkNotNull(
        instance.provideTopUpSessionProvider(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
