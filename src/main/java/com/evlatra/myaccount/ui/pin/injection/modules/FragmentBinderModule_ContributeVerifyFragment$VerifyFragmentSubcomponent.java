/*
 * Declares the Dagger subcomponent that injects a VerifyFragment from the bindings in
 * VerifyFragmentModule. Its builder extends AndroidInjector.Builder, so it is seeded with the
 * fragment being injected.
 */
package com.evlatra.myaccount.ui.pin.injection.modules;

import com.evlatra.myaccount.ui.pin.verify.VerifyFragment;
import com.evlatra.myaccount.ui.pin.verify.injection.modules.VerifyFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = VerifyFragmentModule.class)
public interface FragmentBinderModule_ContributeVerifyFragment$VerifyFragmentSubcomponent extends AndroidInjector<VerifyFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VerifyFragment> { }
}
