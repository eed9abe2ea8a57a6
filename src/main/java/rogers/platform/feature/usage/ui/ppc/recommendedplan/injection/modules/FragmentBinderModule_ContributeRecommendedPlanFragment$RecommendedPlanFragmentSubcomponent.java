/*
 * Declares the subcomponent that injects RecommendedPlanFragment with the bindings of
 * RecommendedPlanFragmentModule. The fragment is seeded through the builder before the injector is
 * built and applied to it.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule;

@Subcomponent(
   modules = {RecommendedPlanFragmentModule.class}
)
public interface FragmentBinderModule_ContributeRecommendedPlanFragment$RecommendedPlanFragmentSubcomponent extends AndroidInjector<RecommendedPlanFragment> {
   // Empty; AndroidInjector.Builder supplies both seeding and building.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<RecommendedPlanFragment> {
   }
}
