/*
 * Supplies the data and the order submission for an order summary screen, reading caches and
 * sessions injected through the constructor and exposing each as an Rx Single or Completable. Most
 * reads take the first notification from a cache's valueNotification, dematerialize it into a
 * value or an error, and wrap it with Single.fromObservable. Contact details come from the usage
 * session's first sessionData emission, passed through the loading handler. submitOrder takes the
 * submit link from the cached plan upgrade summary and sends the order through the PPC API. Once
 * cleanUp has nulled a dependency, the methods that need it return an empty default, a completion
 * or an IllegalStateException.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import android.net.Uri

import io.reactivex.Completable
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
import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.feature.usage.api.cache.SubscriptionEntityFacade
import rogers.platform.sdk.omniture.OmnitureFacade
import rogers.platform.service.api.base.response.model.Status
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsState
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.request.SubmitOrderRequest
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

class OrderSummaryPageInteractor @Inject constructor(
    private var ppcSession: PpcSession?,
    private var subscriptionEntityFacade: SubscriptionEntityFacade?,
    private var planUpgradeSummaryCache: PlanUpgradeSummaryCache?,
    private val deviceDetailsCache: DeviceDetailsCache?,
    private var usageSession: UsageSession?,
    private var loadingHandler: LoadingHandler?,
    private var ppcApi: PpcApi?,
    private var omnitureFacade: OmnitureFacade?,
    private var accountBillingCache: AccountBillingCache?,
    private var logger: Logger?,
    private var accountApiCache: AccountDetailsCache?
) : OrderSummaryPageContract.Interactor {

    /**
     * Nulls each mutable dependency so that later calls take their fallback branches.
     * deviceDetailsCache is a val, stays set, and getDeviceDetails keeps working.
     */
    override fun cleanUp() {
        ppcSession = null
        subscriptionEntityFacade = null
        planUpgradeSummaryCache = null
        usageSession = null
        loadingHandler = null
        ppcApi = null
        omnitureFacade = null
        accountBillingCache = null
        logger = null
        accountApiCache = null
    }

    override fun getAccountBillingDetails(): Single<AccountBillingDetailsResponse> {
        // With no cache the caller gets an empty response rather than an error.
        val cache = accountBillingCache ?: return Single.just(AccountBillingDetailsResponse())
        // take(1) limits the stream to the first notification, so the Single ends with the cached
        // value or with its error.
        return Single.fromObservable(
            cache.valueNotification
                .take(1)
                .dematerialize<AccountBillingDetailsResponse>()
                .onErrorReturn { error ->
                    logger?.e(error) { "Failed to retrieve account billing content" }
                    // An expired session is propagated; any other failure falls back to an empty response
                    if (error.isSessionExpiredApiException()) {
                        // Throwing inside onErrorReturn makes the Single fail with this error
                        // instead of returning the empty default.
                        throw error
                    }
                    AccountBillingDetailsResponse()
                }
        )
    }

    override fun getAutoPayEligibility(): Single<Boolean> {
        val cache = accountApiCache ?: return Single.just(false)
        // andThen subscribes to the cache read only after clear() completes. The result is true
        // only when the state is ACTIVE and the promo indicator equals UWP. For example, ACTIVE
        // with a null autoPayPromoEligibility gives false. Cache errors are not caught and fail
        // the Single.
        return cache.clear()
            .andThen(
                Single.fromObservable(
                    cache.valueNotification
                        .take(1)
                        .dematerialize<DigitalAccountDetailsResponse>()
                        .map { digitalAccountDetailsResponse ->
                            digitalAccountDetailsResponse.state == DigitalAccountDetailsState.ACTIVE &&
                                digitalAccountDetailsResponse.autoPayPromoEligibility?.autoPayPromoEligInd ==
                                AutoPayPromoEligibilityStatus.UWP
                        }
                )
            )
    }

    override fun getContactBillingAddress(): Single<String> {
        val session = usageSession
        val handler = loadingHandler
        // Fails instead of reading when cleanUp has released the session or the handler.
        if (session == null || handler == null) {
            return Single.error(IllegalStateException())
        }
        // Passes the first sessionData through handler.add, then maps what it emits to the billing
        // address.
        return Single.fromObservable(
            handler.add(session.sessionData.take(1))
                .map { sessionData -> sessionData.billingAddress }
        )
    }

    override fun getContactEmail(): Single<String> {
        val session = usageSession
        val handler = loadingHandler
        if (session == null || handler == null) {
            return Single.error(IllegalStateException())
        }
        // Same path as the billing address, but maps to the email address.
        return Single.fromObservable(
            handler.add(session.sessionData.take(1))
                .map { sessionData -> sessionData.emailAddress }
        )
    }

    override fun getContactUsUrl(): Single<String> {
        val session = ppcSession
        val facade = omnitureFacade
        if (session == null || facade == null) {
            return Single.error(IllegalStateException())
        }
        // The contact URL from the PPC session goes to the Omniture facade, and the facade's
        // Single gives the result.
        return facade.getVisitorInfoForURL(session.getContactUsUrl())
    }

    override fun getDeviceDetails(): Single<DeviceDetailsResponse> {
        val cache = deviceDetailsCache ?: return Single.error(IllegalStateException())
        return Single.fromObservable(
            cache.valueNotification
                .dematerialize<DeviceDetailsResponse>()
                .take(1)
                .onErrorReturn { error ->
                    if (error.isSessionExpiredApiException()) {
                        // Errors become a response carrying a status instead of failing the
                        // Single. Session expiry gives status 401, and any other error gives 500
                        // with a generic error code.
                        DeviceDetailsResponse(Status("401", "SESSION_IS_INVALID.SESSION_IS_INVALID"))
                    } else {
                        DeviceDetailsResponse(Status("500", "SERVER_GENERIC_ERROR"))
                    }
                }
        )
    }

    /**
     * Delegates to the shared extension with the TB, GB and MB format strings. It returns the
     * localized text paired with an Int scale.
     */
    override fun getKbAsLocalizedDataSizeAndScale(amount: Number, languageFacade: LanguageFacade): Pair<String, Int> =
        amount.kbAsLocalizedDataSizeAndScale(
            ScaleArguments(
                tbFormatResId = R.string.usage_data_units_tb,
                gbFormatResId = R.string.usage_data_units_gb,
                mbFormatResId = R.string.usage_data_units_mb
            ),
            languageFacade
        )

    override fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary> {
        // A missing cache and a cache error both reach the caller as errors, unlike
        // getAccountBillingDetails.
        val cache = planUpgradeSummaryCache ?: return Single.error(IllegalStateException())
        return Single.fromObservable(
            cache.valueNotification
                .dematerialize<PlanUpgradeSummary>()
                .take(1)
        )
    }

    /**
     * Fails with IllegalStateException once the facade has been released.
     */
    override fun getSubscriptionDetails(): Single<SubscriptionEntity> =
        subscriptionEntityFacade?.subscriptionEntity ?: Single.error(IllegalStateException())

    override fun submitOrder(useEmailAddress: Boolean): Completable {
        // Without a summary cache, the Completable completes and nothing is sent.
        val cache = planUpgradeSummaryCache ?: return Completable.complete()
        return cache.valueNotification
            .dematerialize<PlanUpgradeSummary>()
            .take(1)
            .flatMapCompletable { planUpgradeSummary ->
                val submitOrderLink = planUpgradeSummary.links
                    ?.firstOrNull { link -> link?.rel == "submit/order:plan" }
                    ?.href
                // The link whose rel is "submit/order:plan" is split into parts. The text before
                // "?" is the endpoint, and the planCode query parameter is the plan. For example,
                // "x/y?planCode=P1" gives apiUrl "x/y" and planCode "P1". An href with no planCode
                // parameter gives a null planCode.
                val apiUrl = submitOrderLink?.substringBefore("?")
                val planCode = Uri.parse(submitOrderLink)?.getQueryParameter("planCode")
                val handler = loadingHandler
                val api = ppcApi
                // If the URL, plan code, handler or API is null, the Completable completes without
                // calling the API.
                return@flatMapCompletable if (
                    apiUrl != null &&
                    planCode != null &&
                    handler != null &&
                    api != null
                ) {
                    // The request goes through handler.add. deliveryOption is "email" when
                    // useEmailAddress is true and "mail" otherwise. Fee details come from the
                    // summary's price and are null when there is no price.
                    handler.add(
                        api.submitOrder(
                            apiUrl,
                            planCode,
                            SubmitOrderRequest(
                                deliveryOption = if (useEmailAddress) "email" else "mail",
                                feeDetails = planUpgradeSummary.price?.feeDetails
                            )
                        )
                    ) ?: Completable.complete()
                } else {
                    Completable.complete()
                }
            }
    }
}
