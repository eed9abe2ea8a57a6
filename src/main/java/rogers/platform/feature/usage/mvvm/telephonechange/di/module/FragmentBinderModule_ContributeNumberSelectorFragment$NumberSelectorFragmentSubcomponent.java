/*
 * Declares a Dagger subcomponent that injects NumberSelectorFragment with the bindings from
 * NumberSelectorFragmentModule; the inherited AndroidInjector.Builder takes the fragment as its
 * seed instance.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.NumberSelectorFragment;

@Subcomponent(
    modules = {
      NumberSelectorFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeNumberSelectorFragment$NumberSelectorFragmentSubcomponent extends AndroidInjector<NumberSelectorFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<NumberSelectorFragment> {
  }
}
