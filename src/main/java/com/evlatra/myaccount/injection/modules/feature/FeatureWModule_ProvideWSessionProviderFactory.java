/*
 * Dagger factory that builds a WSession.Provider by taking an AppSession from its injected
 * provider and handing it to FeatureWModule.provideWSessionProvider. This class caches nothing, so
 * each get call asks the session provider again and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.w.WSession;
import rogers.platform.service.AppSession;

public final class FeatureWModule_ProvideWSessionProviderFactory implements Factory<WSession.Provider> {
  public final FeatureWModule module;

  public final javax.inject.Provider<AppSession> sessionProvider;

  public FeatureWModule_ProvideWSessionProviderFactory(FeatureWModule module,
      javax.inject.Provider<AppSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public WSession.Provider get() {
    return provideInstance(module, sessionProvider);
  }

  public static FeatureWModule_ProvideWSessionProviderFactory create(FeatureWModule module,
      javax.inject.Provider<AppSession> sessionProvider) {
    return new FeatureWModule_ProvideWSessionProviderFactory(module, sessionProvider);
  }

  public static WSession.Provider provideInstance(FeatureWModule module,
      javax.inject.Provider<AppSession> sessionProvider) {
    // The session is resolved once per call, so each get sees whatever AppSession the binding
    // supplies at that moment.
    return provideWSessionProvider(module, sessionProvider.get());
  }

  public static WSession.Provider provideWSessionProvider(FeatureWModule instance,
      AppSession session) {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of injecting the null.
    return Preconditions.checkNotNull(instance.provideWSessionProvider(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
