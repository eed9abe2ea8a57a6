/*
 * Injects a PinActivity through a subcomponent whose extra bindings come from PinActivityModule.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.ui.pin.PinActivity;
import com.evlatra.myaccount.ui.pin.injection.modules.PinActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = PinActivityModule.class)
public interface ActivityBinderModule_ContributePinActivity$PinActivitySubcomponent extends AndroidInjector<PinActivity> {
  /**
   * Gets the PinActivity as its seed instance via the inherited AndroidInjector.Builder methods.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PinActivity> {}
}
