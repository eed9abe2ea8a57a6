/*
 * Declares a subcomponent that injects an FAQFragment using FAQFragmentModule as its only module.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.more.faq.FAQFragment;
import com.evlatra.myaccount.ui.main.more.faq.injection.modules.FAQFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        FAQFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeFaqFragment$FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
  // The builder seeds the FAQFragment and then builds this subcomponent.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FAQFragment> {
  }
}
