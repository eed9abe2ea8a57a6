/*
 * Declares a subcomponent that injects an AccountInfoFragment with the bindings of
 * AccountInfoFragmentModule, its only module.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoFragment;
import com.evlatra.myaccount.ui.main.more.profile.account.injection.modules.AccountInfoFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        AccountInfoFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeAccountInfoFragment$AccountInfoFragmentSubcomponent extends AndroidInjector<AccountInfoFragment> {
  // The builder seeds the AccountInfoFragment being injected, so the module can bind that same
  // instance.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AccountInfoFragment> {
  }
}
