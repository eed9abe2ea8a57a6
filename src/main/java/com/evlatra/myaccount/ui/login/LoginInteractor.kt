package com.evlatra.myaccount.ui.login

import javax.inject.Inject
import unnamed.AppInteractor2

class LoginInteractor @Inject constructor() : AppInteractor2 {

    /**
     * This interactor holds no resources, so cleanup has nothing to release.
     */
    override fun cleanUp() {

    }
}
