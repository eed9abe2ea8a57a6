/*
 * Builds the usage feature's session data by zipping the current account, the current
 * subscription, an account-holder flag and a Janrain flag into one tuple, then mapping it to a
 * SessionData. Zip pairs the nth item of each source, so nothing is emitted until all four have
 * produced a value, and the result completes when any source completes.
 */
package com.evlatra.myaccount.injection.providers.usage

import io.reactivex.Observable
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.usage.UsageSession
import rogers.platform.service.AppSession
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.microservices.service.response.ServiceType
import rogers.platform.service.data.SessionFacade
import rogers.platform.service.db.account.data.AccountData

class UsageSessionProvider(
    private val appSession: AppSession,
    private val sessionFacade: SessionFacade,
    private val logger: Logger?
) : UsageSession.Provider {

    /**
     * Each read of this property builds a new zipped Observable, so every subscriber gets its own
     * subscriptions to the four sources.
     */
    override val sessionData: Observable<UsageSession.SessionData?> get() {
        // A user counts as account holder when profileType is null or equals ACCOUNT_OWNER in any
        // case, so a session without a profile type is treated as the owner.
        return Observable.zip(
            appSession.currentAccount,
            appSession.currentSubscription,
            sessionFacade.getSessionDataObservable().map { brandSessionData ->
                brandSessionData.sessionData.profileType == null
                        || brandSessionData.sessionData.profileType.equals("ACCOUNT_OWNER", ignoreCase = true)
            }.onErrorReturn {
                // Turning the error into false keeps a failing session stream from ending the zip;
                // the user is then treated as not the account holder.
                logger?.e(it) {"Failed to retrieve Account Holder status" }
                false
            },
            appSession.authenticationType.map { "JANRAIN".equals(it, ignoreCase = true) }.onErrorReturn {
                // An authentication-type failure is likewise logged and reported as not Janrain,
                // while errors from the account or subscription streams still end the result.
                logger?.e(it) { "Failed to retrieve Janrain status" }
                false
            },
            { accountData: AccountData, subscriptionEntity, isAccountHolder, isJanrainUser ->
                Tuple4(accountData, subscriptionEntity, isAccountHolder, isJanrainUser)
            }
        ).map { (accountData, subscriptionEntity, isAccountHolder, isJanrainUser) ->
            UsageSession.SessionData(
                accountData.accountEntity.accountNumber ?: "",
                accountData.accountEntity.accountStatus ?: Account.AccountStatus.UNKNOWN,
                accountData.addressEntity.additionalAddressInfo ?: "",
                accountData.contactEntity.emailAddress ?: "",
                isAccountHolder,
                isJanrainUser,
                accountData.addressEntity.province ?: "",
                accountData.accountEntity.accountIdHash!!,
                if (Subscription.SubscriptionType.HSI == subscriptionEntity.subscriptionType!!) ServiceType.INTERNET else ServiceType.NON_SHARED,
                subscriptionEntity.subscriptionIdHash!!,
                false
            )
        }
    }
}
