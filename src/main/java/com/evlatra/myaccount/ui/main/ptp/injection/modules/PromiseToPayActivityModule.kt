/*
 * Builds PromiseToPayActivity's graph. The activity instance is exposed as Context, Activity and
 * the view type, and the presenter, router and interactor are each bound to their VIPER interface.
 * Including FragmentBinderModule makes the fragment injectors child subcomponents, so those
 * fragments can also use these bindings.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules

import android.app.Activity
import android.content.Context

import com.evlatra.myaccount.ui.main.ptp.PromiseToPayActivity
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayInteractor
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayPresenter
import com.evlatra.myaccount.ui.main.ptp.PromiseToPayRouter

import dagger.Binds
import dagger.Module

import rogers.platform.feature.billing.injection.modules.ActivityStyluModule
import rogers.platform.feature.billing.injection.modules.ActivityToolbarModule

import unnamed.ViperInteractor
import unnamed.PromiseToPayActivityPresenter
import unnamed.ViperRouter
import unnamed.PromiseToPayActivityView

@Module(
    includes = [
        FragmentBinderModule::class,
        ActivityToolbarModule::class,
        ActivityStyluModule::class
    ]
)
abstract class PromiseToPayActivityModule {
    @Binds
    abstract fun bindContext(activity: PromiseToPayActivity): Context

    @Binds
    abstract fun bindActivity(activity: PromiseToPayActivity): Activity

    @Binds
    abstract fun bindView(activity: PromiseToPayActivity): PromiseToPayActivityView

    @Binds
    abstract fun bindPresenter(presenter: PromiseToPayPresenter): PromiseToPayActivityPresenter

    @Binds
    abstract fun bindRouter(router: PromiseToPayRouter): ViperRouter

    @Binds
    abstract fun bindInteractor(interactor: PromiseToPayInteractor): ViperInteractor
}
