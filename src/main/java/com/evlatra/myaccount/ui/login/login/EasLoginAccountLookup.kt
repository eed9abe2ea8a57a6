/*
 * Turns a successful login into the interactor's current-account source and ignores the
 * LoginResponse. Each call reads interactor.currentAccount again, so the source is whatever that
 * property yields at that moment.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.SingleSource
import rogers.platform.service.api.v4.login.response.LoginResponse
import rogers.platform.service.db.account.data.AccountListData

class EasLoginAccountLookup(
    private val interactor: LoginContract.Interactor
) : (LoginResponse) -> SingleSource<out AccountListData> {
    override fun invoke(it: LoginResponse): SingleSource<out AccountListData> {
        return interactor.currentAccount
    }
}
