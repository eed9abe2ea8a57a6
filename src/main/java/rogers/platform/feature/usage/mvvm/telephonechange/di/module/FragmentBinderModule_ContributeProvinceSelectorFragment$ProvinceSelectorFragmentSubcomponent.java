/*
 * Declares a Dagger subcomponent that injects ProvinceSelectorFragment with the bindings from
 * ProvinceSelectorFragmentModule; the inherited AndroidInjector.Builder takes the fragment as its
 * seed instance.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.ProvinceSelectorFragment;

@Subcomponent(
    modules = {
      ProvinceSelectorFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeProvinceSelectorFragment$ProvinceSelectorFragmentSubcomponent extends AndroidInjector<ProvinceSelectorFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProvinceSelectorFragment> {
  }
}
