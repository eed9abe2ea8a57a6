/*
 * Wires the pin activity's graph by including the fragment injectors and the shared activity
 * module, then mapping the pin contract types to their concrete classes. One PinActivity instance
 * is bound as Activity, Context and PinView, so all three requests resolve to the same object.
 */
package com.evlatra.myaccount.ui.pin.injection.modules

import android.app.Activity
import android.content.Context

import com.evlatra.myaccount.ui.common.injection.modules.StyluActivityModule
import com.evlatra.myaccount.ui.pin.PinActivity
import com.evlatra.myaccount.ui.pin.PinContract
import com.evlatra.myaccount.ui.pin.PinInteractor
import com.evlatra.myaccount.ui.pin.PinPresenter
import com.evlatra.myaccount.ui.pin.PinRouter

import dagger.Binds
import dagger.Module

import unnamed.PinView
import unnamed.ViperPresenter

@Module(includes = [
    FragmentBinderModule::class,
    StyluActivityModule::class
])
internal abstract class PinActivityModule {
    @Binds
    abstract fun bindActivity(activity: PinActivity): Activity

    @Binds
    abstract fun bindContext(activity: PinActivity): Context

    @Binds
    abstract fun bindInteractor(interactor: PinInteractor): PinContract.Interactor

    /**
     * Bound as ViperPresenter rather than a PinContract type, so consumers in this graph must ask
     * for ViperPresenter.
     */
    @Binds
    abstract fun bindPresenter(presenter: PinPresenter): ViperPresenter

    @Binds
    abstract fun bindRouter(router: PinRouter): PinContract.Router

    @Binds
    abstract fun bindView(activity: PinActivity): PinView
}
