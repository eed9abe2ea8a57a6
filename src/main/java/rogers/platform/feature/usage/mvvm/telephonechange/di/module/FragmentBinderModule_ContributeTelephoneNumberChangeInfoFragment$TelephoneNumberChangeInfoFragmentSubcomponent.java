/*
 * Declares a Dagger subcomponent that injects TelephoneNumberChangeInfoFragment with the bindings
 * from TelephoneNumberChangeInfoFragmentModule; the builder, inherited from
 * AndroidInjector.Builder, is seeded with that fragment instance.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.TelephoneNumberChangeInfoFragment;

@Subcomponent(
    modules = {
      TelephoneNumberChangeInfoFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeTelephoneNumberChangeInfoFragment$TelephoneNumberChangeInfoFragmentSubcomponent extends AndroidInjector<TelephoneNumberChangeInfoFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TelephoneNumberChangeInfoFragment> {
  }
}
