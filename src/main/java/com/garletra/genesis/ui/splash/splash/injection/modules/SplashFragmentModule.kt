/*
 * Dagger module that binds the splash fragment, presenter, interactor and router to their contract
 * interfaces. SplashRouter's plain Fragment parameter is filled by the SplashFragment, which also
 * serves as the contract View.
 */
package com.garletra.genesis.ui.splash.splash.injection.modules

import androidx.fragment.app.Fragment
import com.garletra.genesis.ui.splash.splash.SplashContract
import com.garletra.genesis.ui.splash.splash.SplashFragment
import com.garletra.genesis.ui.splash.splash.SplashInteractor
import com.garletra.genesis.ui.splash.splash.SplashPresenter
import com.garletra.genesis.ui.splash.splash.SplashRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SplashFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: SplashFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: SplashPresenter): SplashContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: SplashInteractor): SplashContract.Interactor

    @Binds
    abstract fun bindRouter(router: SplashRouter): SplashContract.Router

    /**
     * The same SplashFragment type is bound twice, once as Fragment and once as View.
     */
    @Binds
    abstract fun bindView(fragment: SplashFragment): SplashContract.View
}
