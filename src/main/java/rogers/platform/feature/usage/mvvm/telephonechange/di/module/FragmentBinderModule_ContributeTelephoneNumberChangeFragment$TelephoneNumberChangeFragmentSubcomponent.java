/*
 * Declares a Dagger subcomponent that injects TelephoneNumberChangeFragment with the bindings from
 * TelephoneNumberChangeFragmentModule; the builder, inherited from AndroidInjector.Builder, is
 * seeded with that fragment instance.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeFragment;

@Subcomponent(
    modules = {
      TelephoneNumberChangeFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeTelephoneNumberChangeFragment$TelephoneNumberChangeFragmentSubcomponent extends AndroidInjector<TelephoneNumberChangeFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TelephoneNumberChangeFragment> {
  }
}
