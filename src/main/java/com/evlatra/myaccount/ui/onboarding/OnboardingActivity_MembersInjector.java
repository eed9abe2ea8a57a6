/*
 * Injects an existing OnboardingActivity by calling its inject method with a ViperPresenter and a
 * ToolbarFragment taken from two providers. injectMembers resolves both providers on each call and
 * hands off to the static injectInject, which can also be called directly with ready-made values.
 */
package com.evlatra.myaccount.ui.onboarding;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import unnamed.ViperPresenter;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<ViperPresenter> presenterProvider;

  private final Provider<ToolbarFragment> toolbarFragmentProvider;

  public OnboardingActivity_MembersInjector(Provider<ViperPresenter> presenterProvider,
      Provider<ToolbarFragment> toolbarFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.toolbarFragmentProvider = toolbarFragmentProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<ViperPresenter> presenterProvider,
      Provider<ToolbarFragment> toolbarFragmentProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider, toolbarFragmentProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Providers are read in argument order, presenter before toolbar fragment; a second
    // injectMembers call on the same activity fetches both again.
    injectInject(instance, presenterProvider.get(), toolbarFragmentProvider.get());
  }

  public static void injectInject(OnboardingActivity instance, ViperPresenter presenter,
      ToolbarFragment toolbarFragment) {

    instance.inject(presenter, toolbarFragment);
  }
}
