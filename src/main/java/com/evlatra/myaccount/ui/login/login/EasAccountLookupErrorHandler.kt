/*
 * Error consumer for an account lookup. It logs the throwable with AccountIdFailureMessage, then
 * sets login state UNKNOWN_ACCOUNT_ID under LoginState.JANRAIN. EasLoginCtnErrorHandler uses it as
 * its subscribe error callback.
 */
package com.evlatra.myaccount.ui.login.login

import com.evlatra.myaccount.common.FidoLogger

class EasAccountLookupErrorHandler(
    private val logger: FidoLogger
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger.e(throwable, message = AccountIdFailureMessage)
        logger.setLoginState("UNKNOWN_ACCOUNT_ID", FidoLogger.LoginState.JANRAIN)
    }
}
