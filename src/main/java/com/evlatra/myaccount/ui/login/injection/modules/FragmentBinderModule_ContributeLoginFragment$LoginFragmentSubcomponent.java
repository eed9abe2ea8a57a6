/*
 * Declares the Dagger subcomponent that injects a LoginFragment with the bindings from
 * LoginFragmentModule. Its Builder receives the fragment instance before the subcomponent is
 * built.
 */
package com.evlatra.myaccount.ui.login.injection.modules;

import com.evlatra.myaccount.ui.login.login.LoginFragment;
import com.evlatra.myaccount.ui.login.login.injection.modules.LoginFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = LoginFragmentModule.class
)
public interface FragmentBinderModule_ContributeLoginFragment$LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
  }
}
