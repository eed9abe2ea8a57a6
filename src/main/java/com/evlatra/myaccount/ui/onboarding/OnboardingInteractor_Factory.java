/*
 * Builds OnboardingInteractor instances with the no-argument constructor; with no dependencies,
 * the one shared factory INSTANCE serves every caller while each get still returns a new
 * interactor.
 */
package com.evlatra.myaccount.ui.onboarding;

import dagger.internal.Factory;

public final class OnboardingInteractor_Factory implements Factory<OnboardingInteractor> {
  public static final OnboardingInteractor_Factory INSTANCE = new OnboardingInteractor_Factory();

  @Override
  public OnboardingInteractor get() {

    return provideInstance();
  }

  public static OnboardingInteractor_Factory create() {

    return INSTANCE;
  }

  public static OnboardingInteractor provideInstance() {

    return new OnboardingInteractor();
  }
}
