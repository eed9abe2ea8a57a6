/*
 * Saves new recovery credentials to the user facade as LoginData.
 */
package com.evlatra.myaccount.injection.providers.recovery

import io.reactivex.Completable
import rogers.platform.feature.recovery.RecoveryFacade
import rogers.platform.service.data.LoginData
import rogers.platform.service.data.UserFacade

class RecoveryFacadeProvider(private val userFacade: UserFacade) : RecoveryFacade.Provider {
    override fun updateUserData(user: String, pwd: String): Completable {
        // onErrorComplete turns any update failure into plain completion, so callers never see the
        // error.
        return userFacade.updateLoginData { LoginData(user, pwd) }.onErrorComplete()
    }
}
