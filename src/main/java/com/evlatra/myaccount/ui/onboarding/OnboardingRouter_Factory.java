/*
 * Creates OnboardingRouter objects through the no-argument constructor; create hands back the
 * single static INSTANCE, while each get or provideInstance call makes a new router.
 */
package com.evlatra.myaccount.ui.onboarding;

import dagger.internal.Factory;

public final class OnboardingRouter_Factory implements Factory<OnboardingRouter> {
  public static final OnboardingRouter_Factory INSTANCE = new OnboardingRouter_Factory();

  @Override
  public OnboardingRouter get() {

    return provideInstance();
  }

  public static OnboardingRouter_Factory create() {

    return INSTANCE;
  }

  public static OnboardingRouter provideInstance() {

    return new OnboardingRouter();
  }
}
