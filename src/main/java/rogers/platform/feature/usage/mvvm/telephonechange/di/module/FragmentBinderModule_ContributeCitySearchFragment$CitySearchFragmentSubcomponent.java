/*
 * Declares a Dagger subcomponent that injects CitySearchFragment using CitySearchFragmentModule;
 * its Builder, inherited from AndroidInjector.Builder, is seeded with the fragment instance before
 * build.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.CitySearchFragment;

@Subcomponent(
    modules = {
      CitySearchFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeCitySearchFragment$CitySearchFragmentSubcomponent extends AndroidInjector<CitySearchFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CitySearchFragment> {
  }
}
