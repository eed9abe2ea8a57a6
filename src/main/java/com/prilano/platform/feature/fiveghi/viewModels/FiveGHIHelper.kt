/*
 * Answers two yes/no questions about the current session: whether any current subscription is one
 * of four internet types, and whether the current account's address province is QC or PQ. Both
 * return false when the session or any field along the path is null.
 */
package com.prilano.platform.feature.fiveghi.viewModels

import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Subscription

object FiveGHIHelper {
    fun hasInternet(appSession: AppSession?): Boolean {
        return appSession?.currentSubscriptionList?.find {
            it.subscriptionType == Subscription.SubscriptionType.HSI ||
                    it.subscriptionType == Subscription.SubscriptionType.HI_SPEED_INTERNET ||
                    it.subscriptionType == Subscription.SubscriptionType.DIAL_UP_INTERNET ||
                    it.subscriptionType == Subscription.SubscriptionType.PORTABLE_INTERNET
        } != null
    }

    fun isQuebecProvince(appSession: AppSession?): Boolean {
        // Province codes are compared exactly, so lowercase or padded values such as "qc" give
        // false.
        val accountData = appSession?.curentAccountDataMvvm
        return if (accountData?.addressEntity?.province?.equals("QC") == true ||
            accountData?.addressEntity?.province?.equals("PQ") == true) {
            true
        } else {
            false
        }
    }
}
