/*
 * Implements the order summary contract's interactor: each method reads one value from an injected
 * session, cache, facade or API and hands it back as a Single. Dependencies sit in nullable fields
 * that cleanUp clears, and methods that need a cleared field then return an error, an empty
 * response or false instead of dereferencing it. Cached values are read with take(1) plus
 * dematerialize, so an error stored in the cache surfaces as a stream error. Account billing lets
 * only session expiry through as an error and turns other failures into an empty response.
 * loadingHandler and ppcApi are internal so SubmitOrderFunction can use them to send the plan
 * order.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.common.extensions.ScaleArguments
import rogers.platform.common.extensions.kbAsLocalizedDataSizeAndScale
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.common.utils.Logger
import rogers.platform.feature.usage.PpcSession
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.api.cache.DeviceDetailsCache
import rogers.platform.feature.usage.api.cache.DeviceProtectionCache
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.SubmitMultilineOrder
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.feature.usage.api.cache.UsageDetailsCache
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.cache.v1.customer.AutoPayCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsState
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.request.MultilineOrderRequest
import rogers.platform.service.api.ppc.response.model.SubmitMultilineOrderResponse
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

class MultilineOrderSummaryPageInteractor @Inject constructor(
    ppcSession: PpcSession,
    subscriptionEntityFacade: SubscriptionEntityFacade,
    planUpgradeSummaryCache: PlanUpgradeSummaryCache,
    deviceDetailsCache: DeviceDetailsCache,
    usageDetailsCache: UsageDetailsCache,
    usageSession: UsageSession,
    loadingHandler: LoadingHandler,
    deviceProtectionCache: DeviceProtectionCache,
    submitMultilineOrder: SubmitMultilineOrder,
    ppcApi: PpcApi,
    omnitureFacade: OmnitureFacade,
    accountBillingCache: AccountBillingCache,
    logger: Logger,
    autoPayCache: AutoPayCache,
    accountApiCache: AccountDetailsCache
) : MultilineOrderSummaryPageContract.Interactor {

    /**
     * All fields are nullable vars so cleanUp can drop the references; loadingHandler and ppcApi
     * are internal because SubmitOrderFunction reads them directly.
     */
    private var ppcSession: PpcSession? = ppcSession
    private var subscriptionEntityFacade: SubscriptionEntityFacade? = subscriptionEntityFacade
    private var usageSession: UsageSession? = usageSession
    internal var loadingHandler: LoadingHandler? = loadingHandler
    private var submitMultilineOrder: SubmitMultilineOrder? = submitMultilineOrder
    internal var ppcApi: PpcApi? = ppcApi
    private var omnitureFacade: OmnitureFacade? = omnitureFacade
    private var accountBillingCache: AccountBillingCache? = accountBillingCache
    private var logger: Logger? = logger
    private var accountDetailsCache: AccountDetailsCache? = accountApiCache

    override fun cleanUp() {
        ppcSession = null
        subscriptionEntityFacade = null
        usageSession = null
        loadingHandler = null
        ppcApi = null
        omnitureFacade = null
        accountBillingCache = null
        logger = null
        submitMultilineOrder = null
        accountDetailsCache = null
    }

    override fun getMultilineRecommendedPlans(): Single<MultilineRecommendedPlans> {
        return Single.error(Throwable())
    }

    override fun getMultilinePpcEligibility(): Single<MultilinePpcEligibility> {
        return Single.error(Throwable())
    }

    override fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse> {
        // The first cache notification is taken and dematerialized, so a cached error becomes an
        // onError; with no cache, an empty response is returned at once.
        return accountBillingCache?.let { cache ->
            Single.fromObservable(
                cache.valueNotification
                    .take(1)
                    .dematerialize<AccountBillingDetailsResponse>()
                    .onErrorReturn { error ->
                        logger?.e(error) { "Failed to retrieve account billing content" }
                        // Throwing here lets session expiry reach the subscriber as an error
                        // rather than being swallowed by the empty-response fallback.
                        if (error.isSessionExpiredApiException()) {
                            throw error
                        }
                        // Any other failure falls back to an empty response
                        AccountBillingDetailsResponse()
                    }
            )
        } ?: Single.just(AccountBillingDetailsResponse())
    }

    override fun getSubscriptionsAndPlanDetails(): Single<List<Pair<String, DeviceDetailsResponse>>> {
        return Single.error(Throwable())
    }

    override fun getSubscriptionDetails(): Single<SubscriptionEntity> {
        // The facade's own Single is returned unchanged; only a released facade gives an error.
        return subscriptionEntityFacade?.subscriptionEntity ?: Single.error(Throwable())
    }

    override fun getContactEmail(): Single<String> {
        // Local copies give the null checks and the lambdas a stable value even if cleanUp clears
        // the fields in between.
        val usageSession = usageSession
        val loadingHandler = loadingHandler

        // The session and the loading handler must both still be present; only the first session
        // data emission is used, passed through the loading handler's add.
        return usageSession?.let { session ->
            loadingHandler?.let {
                val observable = it.add(session.sessionData.take(1)).map { sessionData -> sessionData.emailAddress }
                Single.fromObservable(observable)
            }
        } ?: Single.error(Throwable())
    }

    override fun getContactBillingAddress(): Single<String> {
        val usageSession = usageSession
        val loadingHandler = loadingHandler

        return usageSession?.let { session ->
            loadingHandler?.let {
                // Same flow as getContactEmail, but the billing address is taken from the session
                // data.
                val observable = it.add(session.sessionData.take(1)).map { sessionData -> sessionData.billingAddress }
                Single.fromObservable(observable)
            }
        } ?: Single.error(Throwable())
    }

    override fun getContactUsUrl(): Single<String> {
        val ppcSession = ppcSession
        val omnitureFacade = omnitureFacade

        // The PPC session's contact-us URL goes to the omniture facade's getVisitorInfoForURL; a
        // missing session or facade gives an error.
        return ppcSession?.let { session ->
            omnitureFacade?.getVisitorInfoForURL(session.getContactUsUrl())
        } ?: Single.error(Throwable())
    }

    /**
     * Formats a kilobyte amount using the usage TB, GB and MB unit strings and returns the text
     * with the scale value that the extension produces.
     */
    override fun getKbAsLocalizedDataSizeAndScale(
        amount: Number,
        languageFacade: LanguageFacade
    ): Pair<String, Int> =
        amount.kbAsLocalizedDataSizeAndScale(
            ScaleArguments(
                tbFormatResId = R.string.usage_data_units_tb,
                gbFormatResId = R.string.usage_data_units_gb,
                mbFormatResId = R.string.usage_data_units_mb
            ),
            languageFacade
        )

    override fun submitMultilineOrder(
        customerPhoneNumbers: ArrayList<String>?,
        useEmailAddress: Boolean,
        isForcedMigration: Boolean,
        customerBan: String
    ): Single<SubmitMultilineOrderResponse> {
        // A null or empty phone list gives an error without building a request. Otherwise every
        // number goes into one MultilineOrderRequest, for example phones [a, b] with
        // useEmailAddress false send both numbers with delivery option "mail".
        return customerPhoneNumbers?.takeIf { it.isNotEmpty() }?.let { phones ->
            submitMultilineOrder?.getAccountData(
                MultilineOrderRequest(
                    customerBan = customerBan,
                    customerPhoneNumbers = phones,
                    deliveryOption = if (useEmailAddress) "email" else "mail",
                    isForcedMigration = isForcedMigration
                )
            )
        } ?: Single.error(Throwable())
    }

    override fun getMultilineAutoPayEligibility(): Single<Boolean> {
        // Eligible only when the cached account is ACTIVE and its promo indicator equals UWP; a
        // null autoPayPromoEligibility makes the comparison false. A released cache gives false,
        // while a cached error fails the Single.
        return accountDetailsCache?.let {
            Single.fromObservable(
                it.valueNotification
                    .take(1)
                    .dematerialize<DigitalAccountDetailsResponse>()
                    .map { digitalAccountResponse ->
                        digitalAccountResponse.state == DigitalAccountDetailsState.ACTIVE &&
                                (digitalAccountResponse.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP)
                    }
            )
        } ?: Single.just(false)
    }
}
