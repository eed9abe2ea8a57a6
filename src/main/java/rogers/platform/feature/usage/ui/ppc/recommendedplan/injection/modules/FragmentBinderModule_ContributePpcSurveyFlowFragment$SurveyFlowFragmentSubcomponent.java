/*
 * Declares a subcomponent that injects the shared SurveyFlowFragment with SurveyFlowFragmentModule
 * inside the PPC flow. It is seeded with the fragment through its builder.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.survey.SurveyFlowFragment;
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule;

@Subcomponent(
   modules = {SurveyFlowFragmentModule.class}
)
public interface FragmentBinderModule_ContributePpcSurveyFlowFragment$SurveyFlowFragmentSubcomponent extends AndroidInjector<SurveyFlowFragment> {
   // Uses the inherited builder, which seeds the fragment before building.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<SurveyFlowFragment> {
   }
}
