/*
 * Declares the Dagger subcomponent that injects an OnboardingFragment, drawing its bindings from
 * OnboardingFragmentModule; the nested Builder, from dagger.android, takes the fragment instance
 * before the subcomponent is built.
 */
package com.evlatra.myaccount.ui.onboarding.injection.modules;

import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingFragment;
import com.evlatra.myaccount.ui.onboarding.onboarding.injection.modules.OnboardingFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        OnboardingFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeOnboardingFragment$OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<OnboardingFragment> {
  }
}
