/*
 * Builds the plan details activity's graph. The single activity instance is bound as Context,
 * Activity and PlanDetailsActivityHolder. The presenter, interactor and router classes are bound
 * to their contract interfaces, so each is created through its @Inject constructor. The included
 * modules add the fragment injector and the shared styling and toolbar bindings, and
 * ProviderModule adds a Boolean? read from the launching intent.
 */
package rogers.platform.feature.usage.ui.plandetails.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsInteractor
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsPresenter
import rogers.platform.feature.usage.ui.plandetails.PlanDetailsRouter

import unnamed.PlanDetailsActivityHolder
import unnamed.PlanDetailsActivityPresenter
import unnamed.PlanDetailsBaseInteractor
import unnamed.PlanDetailsBaseRouter

@Module(
    includes = arrayOf(
        PlanDetailsActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    )
)
abstract class PlanDetailsActivityModule {
    //<editor-fold desc="Module Providers">

    @Module
    class ProviderModule {

        @Provides
        fun providePlanDetailsResult(activity: PlanDetailsActivity): Boolean? {
            val extras = activity.intent.extras
            // Yields null only when the intent has no extras. If extras are present but the key is
            // missing, Bundle.getBoolean returns false.
            return extras?.getBoolean("KEY_IS_FROM_COMPARE_PLAN")
        }
    }
    //</editor-fold>

    //<editor-fold desc="Binders">
    @Binds
    abstract fun bindContext(activity: PlanDetailsActivity): Context

    @Binds
    abstract fun bindActivity(activity: PlanDetailsActivity): Activity

    /**
     * Because the presenter is bound rather than provided, the nullable interactor and router in
     * its constructor are filled from the two bindings below.
     */
    @Binds
    abstract fun bindPresenter(presenter: PlanDetailsPresenter): PlanDetailsActivityPresenter

    @Binds
    abstract fun bindInteractor(interactor: PlanDetailsInteractor): PlanDetailsBaseInteractor

    @Binds
    abstract fun bindRouter(router: PlanDetailsRouter): PlanDetailsBaseRouter

    @Binds
    abstract fun bindView(activity: PlanDetailsActivity): PlanDetailsActivityHolder
    //</editor-fold>
}
