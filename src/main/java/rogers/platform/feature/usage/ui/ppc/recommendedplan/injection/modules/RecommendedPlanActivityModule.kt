/*
 * Binds the recommended plan activity's graph: the activity is aliased to Context, Activity and
 * RecommendedPlanViewContract, and the router, presenter and interactor classes to their
 * contracts. It includes RecommendedPlanFragmentBinderModule, so RecommendedPlanFragment gets an
 * injector under this activity's bindings.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanActivity
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.RecommendedPlanRouter

import unnamed.RecommendedPlanInteractorContract
import unnamed.RecommendedPlanPresenterContract
import unnamed.ViperNavRouter
import unnamed.RecommendedPlanViewContract

@Module(includes = [RecommendedPlanFragmentBinderModule::class, ActivityStyluModule::class, ActivityToolbarModule::class])
internal abstract class RecommendedPlanActivityModule {

    @Binds
    abstract fun bindContext(view: RecommendedPlanActivity): Context

    @Binds
    abstract fun bindActivity(view: RecommendedPlanActivity): Activity

    /**
     * The activity is bound to RecommendedPlanViewContract. This type is separate from
     * RecommendedPlanInteractorContract, which bindInteractor supplies.
     */
    @Binds
    abstract fun bindView(view: RecommendedPlanActivity): RecommendedPlanViewContract

    /**
     * In this module the router is exposed only as ViperNavRouter, a type not specific to this
     * screen. A second ViperNavRouter binding in the same graph would therefore be a duplicate
     * binding.
     */
    @Binds
    abstract fun bindRouter(router: RecommendedPlanRouter): ViperNavRouter

    @Binds
    abstract fun bindPresenter(presenter: RecommendedPlanPresenter): RecommendedPlanPresenterContract

    @Binds
    abstract fun bindInteractor(interactor: RecommendedPlanInteractor): RecommendedPlanInteractorContract
}
