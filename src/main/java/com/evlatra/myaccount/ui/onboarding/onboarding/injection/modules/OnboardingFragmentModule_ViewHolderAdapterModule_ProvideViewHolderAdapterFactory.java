/*
 * Supplies a ViewHolderAdapter by calling provideViewHolderAdapter on
 * OnboardingFragmentModule.ViewHolderAdapterModule, the only input this factory needs. get,
 * provideInstance and the static provideViewHolderAdapter form a chain that ends in that module
 * call. No other dependencies are resolved along the way.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OnboardingFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final OnboardingFragmentModule.ViewHolderAdapterModule module;

  public OnboardingFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(
      OnboardingFragmentModule.ViewHolderAdapterModule module) {

    this.module = module;
  }

  @Override
  public ViewHolderAdapter get() {

    return provideInstance(module);
  }

  public static OnboardingFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory create(
      OnboardingFragmentModule.ViewHolderAdapterModule module) {

    return new OnboardingFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(module);
  }

  public static ViewHolderAdapter provideInstance(OnboardingFragmentModule.ViewHolderAdapterModule module) {

    return provideViewHolderAdapter(module);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(OnboardingFragmentModule.ViewHolderAdapterModule instance) {

    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive a null adapter.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
