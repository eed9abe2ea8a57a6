/*
 * Dagger bindings for the usage screen that map each concrete class to the contract interface it
 * serves. Code that asks for the UsageContract View, Presenter, Router or Interactor gets the
 * fragment, presenter, router or interactor.
 */
package com.evlatra.myaccount.ui.main.usage.injection.modules

import androidx.fragment.app.Fragment
import com.evlatra.myaccount.ui.main.usage.UsageContract
import com.evlatra.myaccount.ui.main.usage.UsageFragment
import com.evlatra.myaccount.ui.main.usage.UsageInteractor
import com.evlatra.myaccount.ui.main.usage.UsagePresenter
import com.evlatra.myaccount.ui.main.usage.UsageRouter
import dagger.Binds
import dagger.Module

@Module
abstract class UsageFragmentModule {

    /**
     * UsageFragment is bound both as a plain Fragment and as the View, so both requests are served
     * by the same UsageFragment binding.
     */
    @Binds
    abstract fun bindFragment(fragment: UsageFragment): Fragment

    @Binds
    abstract fun bindRouter(router: UsageRouter): UsageContract.Router

    @Binds
    abstract fun bindView(fragment: UsageFragment): UsageContract.View

    @Binds
    abstract fun bindPresenter(presenter: UsagePresenter): UsageContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: UsageInteractor): UsageContract.Interactor

}
