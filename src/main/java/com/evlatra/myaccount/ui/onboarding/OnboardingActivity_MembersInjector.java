package com.evlatra.myaccount.ui.onboarding;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;

import dagger.MembersInjector;

import unnamed.ViperPresenter;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Always throws. Members are set only through injectInject, which hands over the presenter and
   * toolbar fragment together.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {

    // This injector holds no providers; members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(OnboardingActivity instance, ViperPresenter presenter,
      ToolbarFragment toolbarFragment) {

    instance.inject(presenter, toolbarFragment);
  }
}
