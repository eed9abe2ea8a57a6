/*
 * Answers the offer-central feature's account-type questions by reading AppSession on every
 * access, so the values are never cached here.
 */
package com.evlatra.myaccount.ui.main.offercentral.delegates

import javax.inject.Inject
import rogers.platform.feature.offercentral.delegates.OfferCentralDelegate
import rogers.platform.service.AppSession

class OfferCentralDelegateImpl @Inject constructor(private val appSession: AppSession) :
    OfferCentralDelegate {
    public override val isConsolidatedAccount: Boolean
        get() = appSession.isConsolidatedAccount
    public override val isWirelessAccount: Boolean
        get() = appSession.isWireless

}
