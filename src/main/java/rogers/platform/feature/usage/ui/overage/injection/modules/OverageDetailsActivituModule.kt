/*
 * Dagger module for the overage details activity. It exposes the activity as its view, as Activity
 * and as Context, and binds the presenter, interactor and router implementations to their
 * contracts. It also pulls in the fragment binder, style and toolbar modules.
 */
package rogers.platform.feature.usage.ui.overage.injection.modules

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import dagger.Binds
import dagger.Module
import rogers.platform.feature.usage.injection.modules.ActivityStyluModule
import rogers.platform.feature.usage.injection.modules.ActivityToolbarModule
import rogers.platform.feature.usage.ui.overage.OverageDetailsActivity
import rogers.platform.feature.usage.ui.overage.OverageDetailsInteractor
import rogers.platform.feature.usage.ui.overage.OverageDetailsPresenter
import rogers.platform.feature.usage.ui.overage.OverageDetailsRouter
import unnamed.FlowRouter
import unnamed.OverageDetailsInteractorContract
import unnamed.OverageDetailsPresenterContract
import unnamed.OverageDetailsView

/**
 * Including FragmentBinderModule makes the fragment subcomponent a child of the graph that holds
 * this module, so the fragment can reach the activity's bindings.
 */
@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityStyluModule::class,
        ActivityToolbarModule::class
    ]
)
abstract class OverageDetailsActivituModule {
    @Binds
    abstract fun bindView(activity: OverageDetailsActivity): OverageDetailsView

    @Binds
    abstract fun bindPresenter(impl: OverageDetailsPresenter): OverageDetailsPresenterContract

    @Binds
    abstract fun bindInteractor(impl: OverageDetailsInteractor): OverageDetailsInteractorContract

    @Binds
    abstract fun bindRouter(impl: OverageDetailsRouter): FlowRouter

    @Binds
    abstract fun bindActivity(activity: OverageDetailsActivity): Activity

    @Binds
    abstract fun bindContext(activity: OverageDetailsActivity): Context
}
