/*
 * Dagger subcomponent whose injector fills a LoginActivity using the bindings that
 * LoginActivityModule contributes.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.login.LoginActivity;
import com.evlatra.myaccount.ui.login.injection.modules.LoginActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = LoginActivityModule.class)
public interface ActivityBinderModule_ContributeLoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  /**
   * Receives the LoginActivity as a seed instance before build creates the injector.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
}
