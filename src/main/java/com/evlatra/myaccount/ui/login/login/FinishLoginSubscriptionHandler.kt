/*
 * Reports the result of matching an account's CTN subscriptions against a number. The code is
 * published and the router exits only when a config manager exists and has the EAS authentication
 * feature enabled. Otherwise the call has no effect.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.common.utils.EasCtnToJanrainResult
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.data.AccountData

internal class FinishLoginSubscriptionHandler(
    private val presenter: LoginPresenter,
    private val router: LoginContract.Router
) : (Pair<AccountData, String>) -> Unit {
    override fun invoke(pair: Pair<AccountData, String>) {
        // 2001 when the account holds a CTN subscription with the given number, else 2002.
        val resultCode = if (pair.first.subscriptionList.any { entity ->
                entity.subscriptionType == Subscription.SubscriptionType.CTN &&
                    entity.subscriptionNumber == pair.second
            }
        ) {
            2001
        } else {
            2002
        }
        // For example, with the feature off or no config manager, neither result field is set and
        // the router is not exited.
        presenter.configManager?.takeIf { it.featureEnabled("Show EAS Authentication") }?.run {
            // The same code is written to both result fields before the exit call.
            EasCtnToJanrainResult.resultCode = resultCode
            EasCtnToJanrainResult.resultDataForBilling = resultCode
            router.exit(resultCode)
        }
    }
}
