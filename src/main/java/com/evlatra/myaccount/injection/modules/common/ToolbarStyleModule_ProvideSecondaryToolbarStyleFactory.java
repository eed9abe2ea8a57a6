/*
 * Supplies the secondary ToolbarStyle through a three-step chain of get(), provideInstance and
 * provideSecondaryToolbarStyle. The last step calls the module's own provideSecondaryToolbarStyle
 * with a Context resolved from the injected Provider. No result is kept between calls.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.style.ToolbarStyle;

public final class ToolbarStyleModule_ProvideSecondaryToolbarStyleFactory implements Factory<ToolbarStyle> {
  public final ToolbarStyleModule module;

  public final Provider<Context> contextProvider;

  public ToolbarStyleModule_ProvideSecondaryToolbarStyleFactory(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToolbarStyle get() {
    return provideInstance(module, contextProvider);
  }

  public static ToolbarStyleModule_ProvideSecondaryToolbarStyleFactory create(
      ToolbarStyleModule module, Provider<Context> contextProvider) {
    return new ToolbarStyleModule_ProvideSecondaryToolbarStyleFactory(module, contextProvider);
  }

  public static ToolbarStyle provideInstance(ToolbarStyleModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs on each request, so a new Context lookup happens every time this
    // factory is asked for a style.
    return provideSecondaryToolbarStyle(module, contextProvider.get());
  }

  public static ToolbarStyle provideSecondaryToolbarStyle(ToolbarStyleModule instance,
      Context context) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being passed on to the caller.
    return Preconditions.checkNotNull(instance.provideSecondaryToolbarStyle(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
