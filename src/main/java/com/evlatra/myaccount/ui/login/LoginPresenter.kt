/*
 * Presenter for the login activity that takes its interactor and router by injection and, on
 * cleanup, tells both to clean up before dropping them.
 */
package com.evlatra.myaccount.ui.login

import javax.inject.Inject
import rogers.platform.common.utils.Logger
import unnamed.AppInteractor
import unnamed.LoginActivityView
import unnamed.LoginRouterContract

class LoginPresenter @Inject constructor(val view: LoginActivityView,
                                         interactor: AppInteractor,
                                         router: LoginRouterContract,
                                         logger: Logger) : LoginContract.Presenter {

    /**
     * Nullable so cleanup can release it; any later ?. call then skips it.
     */
    var interactor: AppInteractor? = interactor
    var router: LoginRouterContract? = router

    override fun onInitializeRequested() {

    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        interactor = null
        router = null
    }
}
