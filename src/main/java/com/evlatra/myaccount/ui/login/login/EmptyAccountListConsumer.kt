/*
 * Success consumer that ignores the account list. EasLoginCtnErrorHandler pairs it with
 * EasAccountLookupErrorHandler.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.service.db.account.data.AccountListData

object EmptyAccountListConsumer : (AccountListData) -> Unit {

    override fun invoke(it: AccountListData) {
        // no-op
    }
}
