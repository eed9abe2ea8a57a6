/*
 * Dagger module for the login activity that maps LoginActivity, LoginPresenter and LoginRouter
 * onto the interface types the login classes inject, and merges in the fragment and
 * StyluActivityModule bindings.
 */
package com.evlatra.myaccount.ui.login.injection.modules

import android.app.Activity
import android.content.Context
import com.evlatra.myaccount.ui.common.injection.modules.StyluActivityModule
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.login.LoginContract
import com.evlatra.myaccount.ui.login.LoginInteractor
import com.evlatra.myaccount.ui.login.LoginPresenter
import com.evlatra.myaccount.ui.login.LoginRouter
import dagger.Binds
import dagger.Module
import unnamed.AppInteractor
import unnamed.LoginActivityView
import unnamed.LoginRouterContract

@Module(includes = [(FragmentBinderModule::class), (StyluActivityModule::class)])
abstract class LoginActivityModule {

    /**
     * LoginActivity is bound as Activity, Context and LoginActivityView, so a request for any of
     * these resolves through the LoginActivity binding.
     */
    @Binds
    abstract fun bindActivity(activity: LoginActivity): Activity

    @Binds
    abstract fun bindContext(activity: LoginActivity): Context

    @Binds
    abstract fun bindPresenter(presenter: LoginPresenter): LoginContract.Presenter

    @Binds
    abstract fun bindRouter(router: LoginRouter): LoginRouterContract

    @Binds
    abstract fun bindView(activity: LoginActivity): LoginActivityView

    /**
     * LoginPresenter injects AppInteractor, so this binding decides that the presenter receives
     * LoginInteractor.
     */
    @Binds
    abstract fun bindInteractor(interactor: LoginInteractor): AppInteractor
}
