/*
 * Gives SurveyFlowFragment an injector under the survey activity's graph.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.view.ui.survey.SurveyFlowFragment
import rogers.platform.view.ui.survey.injection.modules.SurveyFlowFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class PpcSurveyFragmentBinderModule {
    /**
     * The method name differs from contributePpcSurveyFlowFragment in FragmentBinderModule. The
     * map key is the return type, though, so both produce an injector for the same fragment type.
     */
    @ContributesAndroidInjector(modules = [SurveyFlowFragmentModule::class])
    abstract fun contributePpcSurveyFlowFragment2(): SurveyFlowFragment
}
