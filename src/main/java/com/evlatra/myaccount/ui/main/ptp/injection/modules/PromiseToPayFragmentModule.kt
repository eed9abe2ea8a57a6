/*
 * Inside the subcomponent created for PromiseToPayFragment, this binds the fragment as both
 * Fragment and contract view, and binds each implementation to its contract interface. That is how
 * the fragment's inject method receives the presenter.
 */
package com.evlatra.myaccount.ui.main.ptp.injection.modules

import androidx.fragment.app.Fragment

import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayContract
import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayFragment
import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayInteractor
import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayPresenter
import com.evlatra.myaccount.ui.main.ptp.ptp.PromiseToPayRouter

import dagger.Binds
import dagger.Module

import unnamed.PromiseToPayFragmentRouter

@Module
abstract class PromiseToPayFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: PromiseToPayFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PromiseToPayFragment): PromiseToPayContract.View

    @Binds
    abstract fun bindPresenter(presenter: PromiseToPayPresenter): PromiseToPayContract.Presenter

    /**
     * The router is exposed under PromiseToPayFragmentRouter rather than a contract type.
     */
    @Binds
    abstract fun bindRouter(router: PromiseToPayRouter): PromiseToPayFragmentRouter

    @Binds
    abstract fun bindInteractor(interactor: PromiseToPayInteractor): PromiseToPayContract.Interactor
}
