/*
 * Declares a Dagger subcomponent that injects a PromoFragment through AndroidInjector and installs
 * PromoFragmentModule for its bindings. Its nested Builder extends AndroidInjector.Builder and is
 * how the enclosing component creates this subcomponent for a fragment.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment;
import rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules.PromoFragmentModule;

@Subcomponent(
    modules =  {
        PromoFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributePlanDetailsFragment$PromoFragmentSubcomponent extends AndroidInjector<PromoFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PromoFragment> {
  }
}
