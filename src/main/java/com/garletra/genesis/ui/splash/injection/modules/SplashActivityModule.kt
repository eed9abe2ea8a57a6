/*
 * Binds the splash activity's graph to interfaces. The one SplashActivity instance is exposed as
 * Activity, Context and SplashActivityView. The interactor, presenter and router implementations
 * are bound to their API types, so consumers depend only on those types. Including
 * FragmentBinderModule makes the splash fragment's injector a child of this graph.
 */
package com.garletra.genesis.ui.splash.injection.modules

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.garletra.genesis.ui.splash.SplashActivity
import com.garletra.genesis.ui.splash.SplashInteractor
import com.garletra.genesis.ui.splash.SplashPresenter
import com.garletra.genesis.ui.splash.SplashRouter
import com.evlatra.myaccount.ui.common.injection.modules.StyluActivityModule
import dagger.Binds
import dagger.Module
import unnamed.FlowPresenter
import unnamed.SplashActivityView
import unnamed.SplashInteractorApi
import unnamed.SplashRouterApi

/**
 * StyluActivityModule's bindings join this graph too, and a type bound both there and here would
 * fail Dagger's compile-time check for duplicate bindings.
 */
@Module(
    includes = [
        FragmentBinderModule::class,
        StyluActivityModule::class
    ]
)
abstract class SplashActivityModule {
    @Binds
    abstract fun bindActivity(activity: SplashActivity): Activity

    @Binds
    abstract fun bindContext(activity: SplashActivity): Context

    @Binds
    abstract fun bindView(activity: SplashActivity): SplashActivityView

    @Binds
    abstract fun bindInteractor(interactor: SplashInteractor): SplashInteractorApi

    /**
     * Injection sites ask for FlowPresenter, not a splash-specific presenter type.
     */
    @Binds
    abstract fun bindPresenter(presenter: SplashPresenter): FlowPresenter

    @Binds
    abstract fun bindRouter(router: SplashRouter): SplashRouterApi
}
