/*
 * Declares a subcomponent that injects a ContactAndBillingFragment using the bindings of
 * ContactAndBillingFragmentModule.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.profilesettings.injection.modules.ContactAndBillingFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.profilesettings.contactinfo.views.fragments.ContactAndBillingFragment;

@Subcomponent(modules = ContactAndBillingFragmentModule.class)
public interface FragmentBinderModule_ContributeContactInfoFragmentPlatform$ContactAndBillingFragmentSubcomponent extends AndroidInjector<ContactAndBillingFragment> {
  /**
   * The builder seeds the ContactAndBillingFragment, so the module can use the fragment being
   * injected.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ContactAndBillingFragment> {
  }
}
