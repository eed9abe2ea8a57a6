/*
 * Supplies a ToolbarFragment from ActivityToolbarModule.provideToolbarFragment, which takes no
 * arguments, so the factory holds only the module. get, provideInstance and
 * proxyProvideToolbarFragment form a straight chain. The last step rejects a null fragment with a
 * NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityToolbarModule_ProvideToolbarFragmentFactory implements Factory<ToolbarFragment> {
  public final ActivityToolbarModule module;

  public ActivityToolbarModule_ProvideToolbarFragmentFactory(ActivityToolbarModule module) {
    this.module = module;
  }

  @Override
  public ToolbarFragment get() {
    // This class keeps no cached instance, so each get calls the module method again.
    return provideInstance(module);
  }

  public static ActivityToolbarModule_ProvideToolbarFragmentFactory create(ActivityToolbarModule module) {
    return new ActivityToolbarModule_ProvideToolbarFragmentFactory(module);
  }

  public static ToolbarFragment provideInstance(ActivityToolbarModule module) {
    return proxyProvideToolbarFragment(module);
  }

  public static ToolbarFragment proxyProvideToolbarFragment(ActivityToolbarModule instance) {
    return Preconditions.checkNotNull(instance.provideToolbarFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
