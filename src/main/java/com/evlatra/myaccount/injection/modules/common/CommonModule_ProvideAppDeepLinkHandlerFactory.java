/*
 * Supplies a DeeplinkHandler that the module's provideAppDeepLinkHandler builds from a Context
 * taken out of the injected Provider. The call path runs from get() to provideInstance to
 * proxyProvideAppDeepLinkHandler. Nothing is stored between calls, so each get() resolves the
 * Context and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class CommonModule_ProvideAppDeepLinkHandlerFactory implements Factory<DeeplinkHandler> {
  public final CommonModule module;

  public final Provider<Context> contextProvider;

  public CommonModule_ProvideAppDeepLinkHandlerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkHandler get() {
    return provideInstance(module, contextProvider);
  }

  public static CommonModule_ProvideAppDeepLinkHandlerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideAppDeepLinkHandlerFactory(module, contextProvider);
  }

  public static DeeplinkHandler provideInstance(CommonModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved here, at get() time, not when the factory is constructed.
    return proxyProvideAppDeepLinkHandler(module, contextProvider.get());
  }

  public static DeeplinkHandler proxyProvideAppDeepLinkHandler(CommonModule instance,
      Context context) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideAppDeepLinkHandler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
