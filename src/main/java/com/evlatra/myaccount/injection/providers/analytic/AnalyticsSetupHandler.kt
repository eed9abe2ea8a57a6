/*
 * Fills the shared analytics provider's fields from an account and subscription pair. Plain fields
 * and the opt-out flag are set synchronously. Four identifiers are then hashed on the io
 * scheduler. Their hashes are stored on the ui scheduler. provider.setup() runs only after all
 * four hashes succeed. The subscription is added to provider.disposables.
 */
package com.evlatra.myaccount.injection.providers.analytic

import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import java.util.Locale
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.utils.Tuple4
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.subscription.SubscriptionEntity

internal class AnalyticsSetupHandler(private val provider: AnalyticsProvider) : (Pair<AccountData, SubscriptionEntity>) -> Unit {

    override fun invoke(pair: Pair<AccountData, SubscriptionEntity>) {
        val accountData = pair.first
        val subscriptionEntity = pair.second
        provider.accountData = accountData
        // CABLE maps to "Internet"; any other line of business, including null, maps to
        // "Wireless".
        provider.accountType =
            if (Account.LineOfBusiness.CABLE == accountData.accountEntity.lineOfBusiness) {
                "Internet"
            } else {
                "Wireless"
            }
        // TV and high-speed internet types are keyed by the service account number. All other
        // types use the subscription number.
        val subscriptionNumber = when (subscriptionEntity.subscriptionType) {
            Subscription.SubscriptionType.HDTV,
            Subscription.SubscriptionType.TV,
            Subscription.SubscriptionType.DIGITAL_TV,
            Subscription.SubscriptionType.IPTV,
            Subscription.SubscriptionType.HSI,
            Subscription.SubscriptionType.HI_SPEED_INTERNET -> subscriptionEntity.serviceAccountNumber
            else -> subscriptionEntity.subscriptionNumber
        }
        provider.firstName = accountData.contactEntity.firstName
        // The province must be assigned before the opt-out check below, which reads it.
        provider.province = provider.normalizeProvince(accountData)
        provider.contactEntity = accountData.contactEntity
        // Opt-out is true only when the province, upper-cased with Locale.ROOT, equals a
        // configured province. For example, "on" matches "ON". A null province list gives false.
        provider.optedOut = provider.featuresManager.analyticsProvinces()?.provinces?.firstOrNull {
            it == provider.province?.toUpperCase(Locale.ROOT)
        } != null
        provider.setPlanType(accountData.accountEntity, subscriptionEntity.isShareEverything)
        provider.setBillingDetails(accountData.addressEntity)
        val accountNumber = accountData.accountEntity.accountNumber
        val accountId = accountData.accountEntity.accountId
        val emailAddress = accountData.contactEntity.emailAddress
        // zip emits only when all four hashes have arrived. Each missing value is passed through
        // orNA before hashing.
        Single.zip(provider.hashFacade.getHashedString(accountId.orNA()), provider.hashFacade.getHashedString(accountNumber.orNA()), provider.hashFacade.getHashedString(subscriptionNumber.orNA()), provider.hashFacade.getHashedString(emailAddress.orNA()), Function4<String, String, String, String, Tuple4<String, String, String, String>> { t1, t2, t3, t4 -> Tuple4(t1, t2, t3, t4) })
                .subscribeOn(provider.schedulerFacade.io())
                .observeOn(provider.schedulerFacade.ui())
                .subscribe(Consumer {
                    provider.accountId = it.a
                    // Results follow the zip argument order. The account number hash becomes
                    // myAccountID, the subscription number hash becomes ssoId, and the email hash
                    // becomes supportId.
                    provider.myAccountID = it.b
                    provider.ssoId = it.c
                    provider.supportId = it.d
                    provider.setup()
                }, Consumer {
                })
                .let { provider.disposables.add(it) }
    }
}
