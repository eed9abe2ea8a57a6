/*
 * Declares a subcomponent that injects an EditMailingAddressFragment with the bindings of
 * FiveGhiFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.fiveghi.FiveGhiFragmentModule;
import com.prilano.platform.feature.fiveghi.views.fragments.EditMailingAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = FiveGhiFragmentModule.class)
public interface FragmentBinderModule_ContributeEditMailingAddressFragment$EditMailingAddressFragmentSubcomponent extends AndroidInjector<EditMailingAddressFragment> {
  /**
   * The builder seeds the EditMailingAddressFragment being injected, then builds the subcomponent.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<EditMailingAddressFragment> {
  }
}
