/*
 * Supplies the primary ToolbarStyle by calling ToolbarStyleModule.providePrimaryToolbarStyle with
 * a Context taken from an injected Provider. get() hands off to provideInstance, which resolves
 * the Context and passes it to the static providePrimaryToolbarStyle. Nothing is cached, so each
 * get() asks the module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.style.ToolbarStyle;

public final class ToolbarStyleModule_ProvidePrimaryToolbarStyleFactory implements Factory<ToolbarStyle> {
  public final ToolbarStyleModule module;

  public final Provider<Context> contextProvider;

  public ToolbarStyleModule_ProvidePrimaryToolbarStyleFactory(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolbarStyle get() {
    return provideInstance(module, contextProvider);
  }

  public static ToolbarStyleModule_ProvidePrimaryToolbarStyleFactory create(
      ToolbarStyleModule module, Provider<Context> contextProvider) {
    return new ToolbarStyleModule_ProvidePrimaryToolbarStyleFactory(module, contextProvider);
  }

  public static ToolbarStyle provideInstance(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    // The Context is read from its provider on every call rather than once in the constructor, so
    // whatever that provider returns at call time is what the module receives.
    return providePrimaryToolbarStyle(module, contextProvider.get());
  }

  public static ToolbarStyle providePrimaryToolbarStyle(ToolbarStyleModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands back a null style.
    return Preconditions.checkNotNull(instance.providePrimaryToolbarStyle(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
