/*
 * Declares another subcomponent for RecommendedPlanFragment that uses the same
 * RecommendedPlanFragmentModule as the FragmentBinderModule one. It has its own builder, which
 * seeds the fragment before building.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule;

@Subcomponent(
   modules = {RecommendedPlanFragmentModule.class}
)
public interface RecommendedPlanFragmentBinderModule_ContributeRecommendedPlanFragment2$RecommendedPlanFragmentSubcomponent extends AndroidInjector<RecommendedPlanFragment> {
   // The inherited create seeds the fragment, then calls build.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<RecommendedPlanFragment> {
   }
}
