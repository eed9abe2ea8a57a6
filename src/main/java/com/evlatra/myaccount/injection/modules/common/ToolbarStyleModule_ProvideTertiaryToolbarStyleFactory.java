/*
 * Supplies the tertiary ToolbarStyle by resolving a Context from its Provider and handing it to
 * ToolbarStyleModule.provideTertiaryToolbarStyle. The static create and
 * provideTertiaryToolbarStyle let callers build the factory or call the module directly without an
 * instance.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.style.ToolbarStyle;

public final class ToolbarStyleModule_ProvideTertiaryToolbarStyleFactory implements Factory<ToolbarStyle> {
  public final ToolbarStyleModule module;

  public final Provider<Context> contextProvider;

  public ToolbarStyleModule_ProvideTertiaryToolbarStyleFactory(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolbarStyle get() {
    return provideInstance(module, contextProvider);
  }

  public static ToolbarStyleModule_ProvideTertiaryToolbarStyleFactory create(
      ToolbarStyleModule module, Provider<Context> contextProvider) {
    return new ToolbarStyleModule_ProvideTertiaryToolbarStyleFactory(module, contextProvider);
  }

  public static ToolbarStyle provideInstance(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    // Resolves the Context at call time, so the module method sees the provider's current value
    // and not one captured in the constructor.
    return provideTertiaryToolbarStyle(module, contextProvider.get());
  }

  public static ToolbarStyle provideTertiaryToolbarStyle(ToolbarStyleModule instance,
      Context context) {
    // checkNotNull makes the non-null contract hard: a null style from the module fails here with
    // a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTertiaryToolbarStyle(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
