/*
 * Creates a ToolbarRouter around the ToolbarFragment returned by its provider. The fragment is
 * looked up when get() runs, not when the factory is built, and each call yields a new router.
 */
package com.evlatra.myaccount.ui.toolbar;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} that supplies the {@link ToolbarRouter}.
 */
public final class ToolbarRouter_Factory implements Factory<ToolbarRouter> {
  public final Provider<ToolbarFragment> fragmentProvider;

  public ToolbarRouter_Factory(Provider<ToolbarFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ToolbarRouter get() {
    return provideInstance(fragmentProvider);
  }

  public static ToolbarRouter_Factory create(Provider<ToolbarFragment> fragmentProvider) {
    return new ToolbarRouter_Factory(fragmentProvider);
  }

  public static ToolbarRouter provideInstance(Provider<ToolbarFragment> fragmentProvider) {
    // No router is cached here, so two calls create two routers, even if both wrap the same
    // fragment.
    return new ToolbarRouter(fragmentProvider.get());
  }
}
