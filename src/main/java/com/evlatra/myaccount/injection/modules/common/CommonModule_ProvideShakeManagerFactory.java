/*
 * Provides a ShakeManager built by CommonModule.provideShakeManager from an Android Context. get()
 * forwards the module and the context provider to provideInstance, which reads the Context and
 * calls proxyProvideShakeManager to make the module call and reject a null result.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.sensors.accelerometer.ShakeManager;

public final class CommonModule_ProvideShakeManagerFactory
    implements Factory<ShakeManager> {
  public final CommonModule module;

  public final Provider<Context> contextProvider;

  public CommonModule_ProvideShakeManagerFactory(
      CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShakeManager get() {
    return provideInstance(module, contextProvider);
  }

  public static CommonModule_ProvideShakeManagerFactory create(
      CommonModule module, Provider<Context> contextProvider) {
    return new CommonModule_ProvideShakeManagerFactory(module, contextProvider);
  }

  public static ShakeManager provideInstance(
      CommonModule module, Provider<Context> contextProvider) {
    // The Context is requested at this point, once per get(); the factory keeps neither the
    // Context nor the ShakeManager.
    return proxyProvideShakeManager(module, contextProvider.get());
  }

  public static ShakeManager proxyProvideShakeManager(
      CommonModule instance, Context context) {
    // A null from provideShakeManager becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideShakeManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
