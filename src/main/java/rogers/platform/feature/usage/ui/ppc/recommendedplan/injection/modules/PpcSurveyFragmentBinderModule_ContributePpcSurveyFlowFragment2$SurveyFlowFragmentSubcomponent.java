/*
 * Declares a second subcomponent for SurveyFlowFragment that uses the same
 * SurveyFlowFragmentModule as the FragmentBinderModule one. It keeps its own builder and injector.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.survey.SurveyFlowFragment;
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule;

@Subcomponent(
   modules = {SurveyFlowFragmentModule.class}
)
public interface PpcSurveyFragmentBinderModule_ContributePpcSurveyFlowFragment2$SurveyFlowFragmentSubcomponent extends AndroidInjector<SurveyFlowFragment> {
   // Inherited builder steps seed the fragment, then build.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<SurveyFlowFragment> {
   }
}
