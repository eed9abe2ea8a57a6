/*
 * Subcomponent used to inject an OnboardingActivity, with the bindings that
 * OnboardingActivityModule declares added to its parent's graph.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.onboarding.OnboardingActivity;
import com.evlatra.myaccount.ui.onboarding.injection.modules.OnboardingActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = OnboardingActivityModule.class)
public interface ActivityBinderModule_ContributeOnboardingActivity$OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
  /**
   * AndroidInjector.Builder supplies the seeding step that binds the activity instance.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<OnboardingActivity> {}
}
