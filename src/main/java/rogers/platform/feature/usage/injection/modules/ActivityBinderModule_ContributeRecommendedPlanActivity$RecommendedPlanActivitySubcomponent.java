/*
 * Declares a Dagger subcomponent that injects RecommendedPlanActivity using bindings from
 * RecommendedPlanActivityModule. Its Builder extends AndroidInjector.Builder, taking the activity
 * instance and building the injector for it.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.RecommendedPlanActivityModule;

@Subcomponent(
        modules = RecommendedPlanActivityModule.class
)
public interface ActivityBinderModule_ContributeRecommendedPlanActivity$RecommendedPlanActivitySubcomponent extends AndroidInjector<RecommendedPlanActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<RecommendedPlanActivity> {}
}
