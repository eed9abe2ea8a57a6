/*
 * Wraps a router call as an Rx Action picked by actionId: 0 opens login, 1 opens the
 * recover-password dialog and 2 opens the username dialog. Any other id casts the target to
 * UsagePresenter and logs an error.
 */
package com.evlatra.myaccount.ui.main.usage

import io.reactivex.functions.Action

class UsageRouterAction(private val target: Any, private val actionId: Int) : Action {
    override fun run() {
        when (actionId) {
            0 -> (target as UsageContract.Router).goToLoginPage()
            1 -> (target as UsageContract.Router).openRecoverPasswordDialog()
            2 -> (target as UsageContract.Router).openUsernameChangedDialog()
            else -> (target as UsagePresenter).logger?.e { "initializeRequested" }
        }
    }
}
