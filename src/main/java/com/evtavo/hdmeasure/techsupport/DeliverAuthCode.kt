package com.evtavo.hdmeasure.techsupport

import com.evtavo.hdmeasure.R

/**
 * Delivers the result of the authorisation-code request to the lifecycle:
 *   - **Success** (`authCodeResponse != null`): [TechSupportLifecycle.onNegotiateStep1Complete].
 *   - **Failure** (`authCodeResponse == null`): [TechSupportLifecycle.onAuthCodeError] with the
 *     generic `R.string.sb_TechSupport_Error_Auth` string.
 */
internal fun TechSupportManagerImpl.deliverAuthCode(
    authCodeResponse: AuthCodeResponse?,
) {
    // A null response is the only failure signal, so the user always gets the generic auth error,
    // with nothing about the cause.
    if (authCodeResponse == null) {
        mLifecycle?.onAuthCodeError(mContext.getString(R.string.sb_TechSupport_Error_Auth))
        return
    }
    mLifecycle?.onNegotiateStep1Complete(authCodeResponse)
}
