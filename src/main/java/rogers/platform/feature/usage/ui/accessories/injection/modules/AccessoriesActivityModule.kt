/*
 * Dagger module for AccessoriesActivity. It binds the activity as Activity, Context and view, and
 * binds the interactor, presenter and router to their contracts. It reads the AccessoriesDetails
 * parcelable from the launching intent. The included modules add the fragment injectors, Stylu and
 * toolbar bindings, all in the same activity-scoped graph.
 */
package rogers.platform.feature.usage.ui.accessories.injection.modules

import android.app.Activity
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.accessories.AccessoriesActivity
import rogers.platform.feature.usage.ui.accessories.AccessoriesInteractor
import rogers.platform.feature.usage.ui.accessories.AccessoriesPresenter
import rogers.platform.feature.usage.ui.accessories.AccessoriesRouter
import rogers.platform.feature.usage.ui.accessories.common.AccessoriesDetails

import unnamed.AccessoriesInteractorContract
import unnamed.AppPresenter
import unnamed.AccessoriesRouterContract
import unnamed.AccessoriesActivityView

/**
 * Including FragmentBinderModule here makes the fragment subcomponents children of this activity's
 * graph, so they can use its bindings, including AccessoriesDetails.
 */
@Module(
    includes = [
        AccessoriesActivityModule.ProviderModule::class,
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    ]
)
abstract class AccessoriesActivityModule {
    @Module
    class ProviderModule {
        /**
         * This throws when the extras bundle or the "KEY_ACCESSORIES_DETAILS" entry is missing, so
         * injection fails loudly instead of handing a null downstream. Callers must put the
         * parcelable under exactly that key.
         */
        @Provides
        fun provideAccessoriesDetails(activity: AccessoriesActivity): AccessoriesDetails =
            activity.intent.extras?.getParcelable<AccessoriesDetails>("KEY_ACCESSORIES_DETAILS")
                ?: throw IllegalStateException("Missing extra AccessoriesActivity.KEY_ACCESSORIES_DETAILS")
    }

    @Binds
    abstract fun bindActivity(activity: AccessoriesActivity): Activity

    /**
     * Anything that injects Context in this graph gets the activity, not the application.
     */
    @Binds
    abstract fun bindContext(activity: AccessoriesActivity): Context

    @Binds
    abstract fun bindInteractor(interactor: AccessoriesInteractor): AccessoriesInteractorContract

    @Binds
    abstract fun bindPresenter(presenter: AccessoriesPresenter): AppPresenter

    @Binds
    abstract fun bindRouter(router: AccessoriesRouter): AccessoriesRouterContract

    @Binds
    abstract fun bindView(activity: AccessoriesActivity): AccessoriesActivityView
}
