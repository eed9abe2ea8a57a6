/*
 * Injectable login router whose cleanUp has no work to do.
 */
package com.evlatra.myaccount.ui.login

import javax.inject.Inject
import unnamed.LoginRouterContract

class LoginRouter @Inject constructor() : LoginRouterContract {

    override fun cleanUp() {
    }
}
