/*
 * Wires the temporary-suspension screen's dependency graph. The activity instance is bound as its
 * Context, its Activity and its view, and the presenter, interactor and router implementations are
 * bound to their contract types. The nested ProviderModule supplies a Boolean? read from the
 * launching intent. The included modules add the fragment injector plus the shared styling and
 * toolbar bindings. The activity must be launched with extras, or resolving that Boolean fails.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.topup.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionActivity
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionInteractor
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionPresenter
import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionRouter

import unnamed.ContractRouter
import unnamed.TemporarySuspensionBaseInteractor
import unnamed.TemporarySuspensionBasePresenter
import unnamed.TemporarySuspensionView

@Module(
    includes = arrayOf(
        TemporarySuspensionActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    )
)
@Suppress("UtilityClassWithPublicConstructor")
abstract class TemporarySuspensionActivityModule {
    //<editor-fold desc="Module Providers">

    @Module
    class ProviderModule {

        @Provides
        fun providePlanDetailsResult(activity: TemporarySuspensionActivity): Boolean? {

            // Throws when the intent carries no extras bundle at all, so any injection point
            // asking for this Boolean? fails during injection instead of receiving null.
            val extras = activity.intent.extras
                ?: throw IllegalStateException("Missing extra KEY_TEMPORARY_SUSPENSION_RESULT")
            // Bundle.getBoolean yields false when the key is absent, so this path returns a
            // non-null value whenever it returns.
            return extras.getBoolean("KEY_IS_FROM_TEMPORARY_PLAN")

        }
    }
    //</editor-fold>

    //<editor-fold desc="Binders">
    @Binds
    abstract fun bindContext(activity: TemporarySuspensionActivity): Context

    @Binds
    abstract fun bindActivity(activity: TemporarySuspensionActivity): Activity

    @Binds
    abstract fun bindPresenter(presenter: TemporarySuspensionPresenter): TemporarySuspensionBasePresenter

    @Binds
    abstract fun bindInteractor(interactor: TemporarySuspensionInteractor): TemporarySuspensionBaseInteractor

    @Binds
    abstract fun bindRouter(router: TemporarySuspensionRouter): ContractRouter

    @Binds
    abstract fun bindView(activity: TemporarySuspensionActivity): TemporarySuspensionView
    //</editor-fold>
}
