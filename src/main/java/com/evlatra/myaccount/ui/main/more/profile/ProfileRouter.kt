/*
 * Opens the account selector dialog over the injected profile fragment through
 * AccountSelectorFacade, doing nothing when either is null; cleanup has no state to release.
 */
package com.evlatra.myaccount.ui.main.more.profile

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade
import javax.inject.Inject

class ProfileRouter @Inject constructor(private val accountSelectorFacade: AccountSelectorFacade?,private val fragment: ProfileFragment?) : ProfileContract.Router {
    fun openSelectorDialog() {
        this.fragment?.let { fragment ->
            accountSelectorFacade?.openAccountSelectorDialog(fragment)
        }
    }

    override fun cleanUp() {}
}
