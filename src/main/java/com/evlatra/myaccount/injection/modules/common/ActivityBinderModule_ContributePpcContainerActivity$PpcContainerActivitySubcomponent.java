/*
 * Subcomponent for injecting PpcContainerActivity from the usage feature package, installing
 * PpcContainerActivityModule for its activity-scoped bindings.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcContainerActivityModule;

@Subcomponent(modules = PpcContainerActivityModule.class)
public interface ActivityBinderModule_ContributePpcContainerActivity$PpcContainerActivitySubcomponent extends AndroidInjector<PpcContainerActivity> {
  /**
   * The inherited builder binds the PpcContainerActivity instance before creating the injector.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PpcContainerActivity> {}
}
