/*
 * Holds the splash screen's injected interactor and router in nullable fields, so that cleanup can
 * release them.
 */
package com.garletra.genesis.ui.splash

import javax.inject.Inject
import unnamed.FlowPresenter
import unnamed.SplashActivityView
import unnamed.SplashInteractorApi
import unnamed.SplashRouterApi

class SplashPresenter @Inject constructor(
    private val view: SplashActivityView,
    interactor: SplashInteractorApi,
    router: SplashRouterApi,
) : FlowPresenter {
    private var interactor: SplashInteractorApi? = interactor
    private var router: SplashRouterApi? = router

    override fun onInitializeRequested() {

    }

    /**
     * Cleans up both collaborators and then drops the references, so a repeated call does nothing.
     */
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        interactor = null
        router = null
    }
}
