/*
 * Builds the key/value maps the analytics layer reads: global, login and time variables. It also
 * keeps a Braze user profile in step with the signed-in account. initialize() listens on the io
 * scheduler to the session's current account and subscription. Each pair it gets stores province,
 * account type, billing details, contact and account data. AccountIdsHandler then writes the
 * account ID, BAN, CTN and username into the mutable fields, and either registers a new Braze user
 * or updates the existing one. The get*Variables methods read those fields whenever they are
 * called, so what they return depends on how far that stream has got.
 */
package com.evlatra.myaccount.injection.providers.analytic

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.analytics.AdvertisingFacade
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.asSignedInStatus
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.crypto.HashFacade
import rogers.platform.common.extensions.toSystemLowercase
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.DateTimeUtils
import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Tuple4
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.BrazeFacade.AdditionalInfo
import rogers.platform.sdk.braze.BrazeFacade.UserInfo
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.db.account.data.AccountData
import rogers.platform.service.db.address.AddressEntity
import rogers.platform.service.db.contact.ContactEntity
import rogers.platform.service.db.subscription.SubscriptionEntity
import unnamed.AdvertisingIdAction
import java.util.Locale
import java.util.TimeZone

class AnalyticsProvider(
    private val appSession: AppSession,
    private val languageFacade: LanguageFacade,
    internal val schedulerFacade: SchedulerFacade,
    internal val advertisingFacade: AdvertisingFacade,
    internal val hashFacade: HashFacade,
    private val brazeFacade: BrazeFacade,
    private val logger: Logger,
    internal val featuresManager: FeaturesManager
) : Analytics.Provider {
    /**
     * Collects every subscription started by both initialize overloads; nothing in this class
     * disposes or clears it.
     */
    internal val disposables = CompositeDisposable()
    private val separator = "|"

    /**
     * These fields are written from the io-scheduled stream started in initialize() and read by
     * getLoginVariables; they stay null until the first account and subscription pair is handled.
     */
    var accountId: String? = null
    var ban: String? = null
    var ctn: String? = null
    var username: String? = null
    var province: String? = null
    var accountType: String? = null
    /**
     * canTrackAnalytics returns the negation, so the default of false allows tracking.
     */
    var optedOut: Boolean = false
    /**
     * Stays empty until setBillingDetails runs; getLoginVariables leaves the key out while it is
     * empty.
     */
    var billingDetails: String = ""
    var contactEntity: ContactEntity? = null
    var accountData: AccountData? = null

    override fun canTrackAnalytics(): Boolean {
        return !optedOut
    }

    /**
     * A new map is built on each call; app name, advertiser ID and language are always present,
     * while province (already normalized, e.g. "qc") is added only when non-empty.
     */
    override fun getGlobalVariables(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["app.name"] = "MyAccountApp"
        map["app.advertiserID"] = advertisingFacade.advertisingId
        map["page.language"] = languageFacade.language

        // Only send province if it has value.
        province?.takeIf { it.isNotEmpty() }?.let { map["page.province"] = it }
        return map
    }

    /**
     * In the signed-in branch, signin.status is overwritten with the literal "signed in", so the
     * asSignedInStatus value only reaches the map when signedIn is false. Each identifier key is
     * left out when its field is null or empty.
     */
    override fun getLoginVariables(signedIn: Boolean): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Signed-in status
        map["signin.status"] = signedIn.asSignedInStatus()

        // Only send these if signed in
        if (signedIn) {

            // This overrides previous status.
            map["signin.status"] = "signed in"

            // Only send account Id if it has value.
            accountId?.takeIf { it.isNotEmpty() }?.let { map["account.ID"] = it }

            // Only send username if it has value.
            username?.takeIf { it.isNotEmpty() }?.let { map["profile.username"] = it }

            // Only send BAN if it has value.
            ban?.takeIf { it.isNotEmpty() }?.let {
                map["account.BAN"] = it
            }

            // Only send CTN if it has value.
            ctn?.takeIf { it.isNotEmpty() }?.let { map["account.CTN"] = it }

            // Only send province if it has value.
            province?.takeIf { it.isNotEmpty() }?.let { map["page.province"] = it }

            // Only send account type if it has value.
            accountType?.takeIf { it.isNotEmpty() }?.let { map["account.type"] = it }

            // Only send billing details if it has value.
            billingDetails.takeIf { it.isNotEmpty() }?.let { map["account.billingdetails"] = it }
        }
        return map
    }

    /**
     * Both timestamps use the same format string; the first is formatted for the given timeZone,
     * the second without one, and each result passes through orNA.
     */
    override fun getTimeVariables(format: String, timeZone: String): Map<String, String> {
        return mapOf(
            "page.ICMTimestamp" to DateTimeUtils.getCurrentFormattedTimeStamp(
                languageFacade,
                format,
                timeZone
            ).orNA(),
            "page.localTimestamp" to DateTimeUtils.getCurrentFormattedTimeStamp(
                languageFacade,
                format
            ).orNA()
        )
    }

    override fun initialize() {

        // With RxJava's flatMap, every account emission subscribes to currentSubscription again
        // and merges the results, so one account can yield several pairs. An error is logged and
        // ends the stream, after which no further account changes are picked up.
        appSession.currentAccount.flatMap { account ->
            appSession.currentSubscription.map { subscription ->
                Pair(
                    account,
                    subscription
                )
            }
        }.doOnNext { initialize(it.first, it.second) }
            .subscribeOn(schedulerFacade.io())
            .subscribe({ }, { logger.e(it) { "Error while initializing analytics" } })
            .also { disposables.add(it) }

        // Runs the advertising ID action for this provider on the io scheduler, independently of
        // the account stream above.
        Completable.fromAction(AdvertisingIdAction(this)).subscribeOn(schedulerFacade.io())
            .subscribe()
            .also { disposables.add(it) }
    }

    // Stores the current account details and refreshes the identifiers used for Braze.
    private fun initialize(account: AccountData, subscription: SubscriptionEntity) {
        // These assignments must come before the Observable below, because AccountIdsHandler reads
        // contactEntity and accountData when deciding whether to call Braze.
        accountData = account
        contactEntity = account.contactEntity
        province = normalizeProvince(account)
        accountType = account.accountEntity.accountType?.type
        setBillingDetails(account.addressEntity)

        // fromCallable has no subscribeOn here, so it runs synchronously on the thread delivering
        // this pair (the io thread from initialize()); null identifiers become empty strings.
        Observable.fromCallable {
            Tuple4(
                account.accountEntity.accountId.orEmpty(),
                account.accountEntity.accountNumber.orEmpty(),
                subscription.subscriptionNumber.orEmpty(),
                appSession.sessionData?.sessionData?.username.orEmpty()
            )
        }.subscribe(AccountIdsHandler(this), IgnoreErrors)
            .also { disposables.add(it) }
    }

    // Maps legacy province codes to the ones used for analytics.
    internal fun normalizeProvince(account: AccountData): String? {
        // Lowercases first, so "PQ" and "pq" both become "qc"; a null province stays null, and any
        // other code is returned lowercased.
        return when (val value = account.addressEntity.province?.toSystemLowercase()) {
            "pq" -> "qc"
            "nl" -> "nf"
            else -> value
        }
    }

    // Billing details are sent as "samKey|postalCode|province", each defaulting to "na".
    internal fun setBillingDetails(address: AddressEntity) {
        // Order is samKey, postalCode, province, using the raw address province rather than the
        // normalized one; e.g. samKey "123", postal code "M5V", empty province gives "123|M5V|na".
        val samKey = address.samKey?.takeIf { it.isNotEmpty() } ?: "na"
        val addressProvince = address.province?.takeIf { it.isNotEmpty() } ?: "na"
        val postalCode = address.postalCode?.takeIf { it.isNotEmpty() } ?: "na"
        billingDetails = samKey + separator + postalCode + separator + addressProvince
    }

    companion object

    /**
     * Receives the ID tuple, keeps the previous BAN and CTN, overwrites the provider's fields, and
     * then chooses between creating and updating the Braze user.
     */
    private class AccountIdsHandler(private val provider: AnalyticsProvider) :
        (Tuple4<String, String, String, String>) -> Unit {
        override fun invoke(tuples: Tuple4<String, String, String, String>) {

            val prevBan = this.provider.ban
            val prevCtn = this.provider.ctn

            this.provider.accountId = tuples.first
            this.provider.ban = tuples.second
            this.provider.ctn = tuples.third
            this.provider.username = tuples.fourth


            // ban was just assigned from an orEmpty value, so it is never null here. When prevBan
            // is null or empty the new-user branch runs, even if the new BAN is empty; the elvis
            // branch only runs when a previous BAN existed.
            provider.ban
                .takeIf { prevBan.isNullOrEmpty() }
                ?.apply {
                    // Available but no previous ban
                    this@AccountIdsHandler.provider.run {
                        // Braze is called only if initialize() has already set both contactEntity
                        // and accountData; otherwise nothing is sent.
                        contactEntity?.let { contact ->
                            accountData?.let { account ->
                                logNewUserWithBraze(
                                    this@apply,
                                    contact,
                                    account
                                )
                            }
                        }
                    }
                } ?: kotlin.run {
                // Previous ban available
                // If ban or ctn changed, update Braze with latest info.
                this@AccountIdsHandler.provider.run {
                    // Compares without regard to case, so a previous "ab1" and a current "AB1"
                    // count as unchanged; Braze is updated only when the BAN or the CTN actually
                    // differs.
                    if (prevBan.equals(ban, true).not() || prevCtn.equals(ctn, true).not())
                        ban?.let { ban ->
                            contactEntity?.let { contact ->
                                accountData?.let { account ->
                                    updateBrazeInfo(ban, contact, account)
                                }
                            }
                        }
                }
            }
        }

        /**
         * Builds the same UserInfo as updateBrazeInfo and differs only in calling logNewUser. The
         * phone is always prefixed "+1", email is the session username, the time zone is the
         * device default's display name, and country is Locale.CANADA's code, "CA".
         */
        private fun AnalyticsProvider.logNewUserWithBraze(
            ban: String,
            contact: ContactEntity,
            account: AccountData
        ) {
            val city = account.addressEntity.city.orNA()
            val country = Locale.CANADA.country
            val timeZone = TimeZone.getDefault().displayName

            UserInfo(
                externalId = ban,
                firstName = contact.firstName.orNA(),
                lastName = contact.lastName.orNA(),
                phone = "+1${contact.mobilePhone.orNA()}",
                email = appSession.sessionData?.sessionData?.username.orNA(),
                language = contact.language.orNA(),
                timeZone = timeZone,
                timeZoneId = "",
                country = country,
                city = city
            ).also { userInfo ->
                // AdditionalInfo
                val info = buildAdditionalInfo(account)
                brazeFacade.logNewUser(userInfo, info)
            }
        }

        /**
         * Its fields mirror logNewUserWithBraze, so a change to either builder should be made to
         * both.
         */
        private fun AnalyticsProvider.updateBrazeInfo(
            ban: String,
            contact: ContactEntity,
            account: AccountData
        ) {
            val city = account.addressEntity.city.orNA()
            val country = Locale.CANADA.country
            val timeZone = TimeZone.getDefault().displayName

            UserInfo(
                externalId = ban,
                firstName = contact.firstName.orNA(),
                lastName = contact.lastName.orNA(),
                phone = "+1${contact.mobilePhone.orNA()}",
                email = appSession.sessionData?.sessionData?.username.orNA(),
                language = contact.language.orNA(),
                timeZone = timeZone,
                timeZoneId = "",
                country = country,
                city = city
            ).also { userInfo ->
                val info = buildAdditionalInfo(account)
                brazeFacade.updateUser(userInfo, info)
            }
        }

        /**
         * accountId here is the provider's BAN, not its accountId field. lineTypes has one entry
         * per subscription, with "" where the type is missing, so its length always equals
         * linesCount.
         */
        private fun AnalyticsProvider.buildAdditionalInfo(account: AccountData): AdditionalInfo {
            val accountId = ban.orNA()
            val subscriptions =
                account.subscriptionList.toMutableList().map { it.subscriptionType?.subscriptionType ?: "" }
            val statusValue = account.accountEntity.accountStatus?.name ?: ""
            val linesCount = account.subscriptionList.size
            val accountType = account.accountEntity.accountType?.type.orNA()
            val postalCode = account.addressEntity.postalCode.orNA()
            val samKey = account.addressEntity.samKey.orNA()
            val serviceProvider = "examplebrand"
            return AdditionalInfo(
                accountId = accountId,
                lineTypes = subscriptions,
                statusValue = statusValue,
                linesCount = linesCount,
                accountTypes = listOf(accountType),
                accountSegmentationValue = "examplebrand",
                postalCode = postalCode,
                samKey = samKey,
                serviceProviders = listOf(serviceProvider)
            )
        }
    }

    /**
     * Supplying this as onError means a failure while building the ID tuple is discarded, instead
     * of going to RxJava's global error handler as a missing-handler error.
     */
    private object IgnoreErrors : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            // Ignore
        }
    }
}
