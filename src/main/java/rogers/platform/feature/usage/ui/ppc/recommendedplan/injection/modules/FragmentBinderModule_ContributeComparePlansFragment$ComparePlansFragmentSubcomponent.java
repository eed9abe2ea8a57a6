/*
 * Declares the subcomponent that injects ComparePlansFragment with the bindings of
 * ComparePlansFragmentModule. Its builder takes the fragment as the seed instance, then builds the
 * injector that fills the fragment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.ComparePlansFragmentModule;

@Subcomponent(
   modules = {ComparePlansFragmentModule.class}
)
public interface FragmentBinderModule_ContributeComparePlansFragment$ComparePlansFragmentSubcomponent extends AndroidInjector<ComparePlansFragment> {
   // Empty because AndroidInjector.Builder already defines seeding the instance and building.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<ComparePlansFragment> {
   }
}
