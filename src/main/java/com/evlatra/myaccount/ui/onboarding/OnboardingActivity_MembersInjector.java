package com.evlatra.myaccount.ui.onboarding;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;

import dagger.MembersInjector;

import unnamed.OnboardingActivityPresenter;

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

  public static void injectInject(OnboardingActivity instance, OnboardingActivityPresenter presenter,
      ToolbarFragment toolbarFragment) {

    instance.inject(presenter, toolbarFragment);
  }
}
