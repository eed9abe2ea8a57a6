/*
 * Injectable interactor for the login screen whose cleanup does nothing.
 */
package com.evlatra.myaccount.ui.login

import javax.inject.Inject
import unnamed.AppInteractor

class LoginInteractor @Inject constructor() : AppInteractor {

    override fun cleanUp() {

    }
}
