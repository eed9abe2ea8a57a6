/*
 * Binds the survey activity's graph the same way: the activity stands in for Context, Activity and
 * ActivityContract, and the survey router, presenter and interactor are aliased to their
 * contracts. It includes PpcSurveyFragmentBinderModule, which gives SurveyFlowFragment an injector
 * in this graph.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyRouter

import unnamed.ViewInteractor
import unnamed.PpcSurveyPresenterContract
import unnamed.PpcSurveyRouterContract
import unnamed.ActivityContract

@Module(includes = [PpcSurveyFragmentBinderModule::class, ActivityStyluModule::class, ActivityToolbarModule::class])
internal abstract class PpcSurveyActivityModule {

    @Binds
    abstract fun bindContext(view: PpcSurveyActivity): Context

    @Binds
    abstract fun bindActivity(view: PpcSurveyActivity): Activity

    @Binds
    abstract fun bindView(view: PpcSurveyActivity): ActivityContract

    @Binds
    abstract fun bindRouter(router: PpcSurveyRouter): PpcSurveyRouterContract

    @Binds
    abstract fun bindPresenter(presenter: PpcSurveyPresenter): PpcSurveyPresenterContract

    @Binds
    abstract fun bindInteractor(interactor: PpcSurveyInteractor): ViewInteractor
}
