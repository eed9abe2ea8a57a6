package com.evlatra.myaccount.ui.onboarding.onboarding;

import dagger.MembersInjector;

import rogers.platform.analytics.AndroidAnalytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.AppSession;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Always throws. Members are set only through injectInject.
   */
  @Override
  public void injectMembers(OnboardingFragment instance) {

    // This injector holds no providers; members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  /**
   * Hands all five dependencies to the fragment's inject method in a single call. The argument
   * order must match inject's parameters.
   */
  public static void injectInject(OnboardingFragment instance,
      ViewHolderAdapter viewHolderAdapter, OnboardingContract$Presenter presenter,
      AppSession appSession, StringProvider stringProvider, AndroidAnalytics analytics) {

    instance.inject(viewHolderAdapter, presenter, appSession, stringProvider, analytics);
  }
}
