/*
 * Opens the string it receives as a web page through the router.
 */
package com.evlatra.myaccount.ui.login.login

class EasRegisterRouterNavigator(
    private val router: LoginContract.Router
) : (String?) -> Unit {

    override fun invoke(it: String?) {
        // A null argument throws NullPointerException here.
        router.goToWebPage(it!!)
    }

}
