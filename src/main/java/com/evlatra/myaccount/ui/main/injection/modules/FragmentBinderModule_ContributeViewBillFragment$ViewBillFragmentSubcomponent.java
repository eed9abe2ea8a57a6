/*
 * Declares a Dagger subcomponent that injects a ViewBillFragment using the bindings declared in
 * ViewBillFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment;
import rogers.platform.feature.billing.ui.billing.viewbill.injection.modules.ViewBillFragmentModule;

@Subcomponent(
    modules = ViewBillFragmentModule.class
)
public interface FragmentBinderModule_ContributeViewBillFragment$ViewBillFragmentSubcomponent
    extends AndroidInjector<ViewBillFragment> {
  /**
   * The fragment passed as seed instance becomes a binding, so ViewBillFragmentModule can build
   * objects that depend on it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ViewBillFragment> {}
}
