/*
 * Builds the activity's Dagger graph. The MultiPtpViewDetailsActivity instance is exposed as
 * Activity, Context and ActivityView, and the activity-level interactor, presenter and router are
 * bound to their shared interfaces. The included modules add the fragment injector and the toolbar
 * and styling bindings.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.modules

import android.app.Activity
import android.content.Context
import dagger.Binds
import dagger.Module
import rogers.platform.feature.billing.injection.modules.ActivityStyluModule
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsActivity
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsInteractor
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsPresenter
import rogers.platform.feature.billing.ui.multiptpviewdetails.MultiPtpViewDetailsRouter
import unnamed.ActivityDependencies
import unnamed.ActivityInteractor
import unnamed.ActivityRouter
import unnamed.ActivityView

/**
 * MultiPtpViewDetailsFragmentBinderModule is what lets the content fragment be injected inside
 * this activity's graph.
 */
@Module(
    includes = [
        MultiPtpViewDetailsFragmentBinderModule::class,
        ActivityToolbarModule::class,
        ActivityStyluModule::class
    ]
)
abstract class MultiPtpViewDetailsActivityModule {
    @Binds
    abstract fun bindActivity(activity: MultiPtpViewDetailsActivity): Activity

    @Binds
    abstract fun bindContext(activity: MultiPtpViewDetailsActivity): Context

    @Binds
    abstract fun bindInteractor(interactor: MultiPtpViewDetailsInteractor): ActivityInteractor

    /**
     * This is the object the activity receives as its presenter through inject.
     */
    @Binds
    abstract fun bindPresenter(presenter: MultiPtpViewDetailsPresenter): ActivityDependencies

    @Binds
    abstract fun bindRouter(router: MultiPtpViewDetailsRouter): ActivityRouter

    @Binds
    abstract fun bindView(activity: MultiPtpViewDetailsActivity): ActivityView
}
