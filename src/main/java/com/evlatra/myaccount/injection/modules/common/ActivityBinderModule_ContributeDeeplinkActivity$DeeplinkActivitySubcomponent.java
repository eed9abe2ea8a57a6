/*
 * Declares the Dagger subcomponent that injects a DeeplinkActivity with bindings from
 * DeeplinkActivityModule.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.deeplink.DeeplinkActivity;
import com.evlatra.myaccount.ui.deeplink.injection.modules.DeeplinkActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DeeplinkActivityModule.class)
public interface ActivityBinderModule_ContributeDeeplinkActivity$DeeplinkActivitySubcomponent extends AndroidInjector<DeeplinkActivity> {
  /**
   * Inherited AndroidInjector.Builder behaviour takes the activity instance and then builds this
   * subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DeeplinkActivity> {}
}
