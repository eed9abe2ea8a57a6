/*
 * Declares a Dagger subcomponent whose injector fills a TermsAndConditionsFragment's members from
 * the bindings in TermsAndConditionsFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.more.terms.TermsAndConditionsFragment;
import com.evlatra.myaccount.ui.main.more.terms.injection.modules.TermsAndConditionsFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = TermsAndConditionsFragmentModule.class
)
public interface FragmentBinderModule_ContributeTermsAndConditionsFragment$TermsAndConditionsFragmentSubcomponent
    extends AndroidInjector<TermsAndConditionsFragment> {
  /**
   * The builder takes the fragment as its seed instance, so bindings in the module can depend on
   * that fragment.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsFragment> {}
}
