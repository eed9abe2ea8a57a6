/*
 * Decides whether to prompt an account for Auto-Pay by combining a feature flag, session account
 * data, cached billing and account details, and a bank eligibility call. isEligibleForAutoPay is
 * the entry point: it loads billing details first, then requires the flag to be on, an account and
 * details cache to be present, and payment by invoice. For the "fido" brand or SMB accounts it
 * asks the bank API and declines if the account is pre-approved with banner "A". The promo
 * eligibility indicator from the details cache decides the final answer. Failures mostly become
 * false or empty responses, but a session-expired error from the billing lookup propagates to the
 * caller.
 */
package rogers.platform.feature.ppc.helpers

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rogers.platform.common.extensions.isNotBlankOrNull
import rogers.platform.common.utils.awaitFirstOrNull
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.api.microservices.account.response.model.AutoPayPromoEligibilityStatus
import rogers.platform.service.api.microservices.account.response.model.DigitalAccountDetailsResponse
import rogers.platform.service.api.microservices.service.RogersBankApi
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.api.microservices.service.response.RogerBankEligibility
import rogers.platform.service.extensions.isSMBAccount

/**
 * Each nullable collaborator leads to a false or empty result when absent rather than a crash.
 */
class AutoPayHelper @Inject constructor(
    private val appSession: AppSession?,
    private val accountDetailsCache: AccountDetailsCache?,
    private val accountBillingCache: AccountBillingCache?,
    private val configManager: ConfigManager?,
    private val rogersBankApi: RogersBankApi,
    private val brand: String
) {

    /**
     * Gets the bank eligibility response by calling [RogersBankApi.getRogersBankEligibility]
     * Returns [RogerBankEligibility.ErrorResponse] if there's any error or no contact id alias
     */
    private suspend fun checkBankEligibility(): RogerBankEligibility {
        return try {
            val contactIdAlias = appSession?.currentContactEntity?.contactIdAlias

            // A null or blank alias returns an error response without calling the API.
            if (!contactIdAlias.isNotBlankOrNull()) {
                RogerBankEligibility.ErrorResponse()
            } else {
                withContext(Dispatchers.IO) {
                    val bankOffersDeferred = async {
                        rogersBankApi.getRogersBankEligibility()
                    }
                    // The deferred is awaited at once, and blockingGet holds this IO thread until
                    // the single emits or throws into the catch below.
                    bankOffersDeferred.await().blockingGet()
                }
            }
        } catch (exception: Exception) {
            // Every failure maps to ErrorResponse, which the caller reads as not pre-approved.
            RogerBankEligibility.ErrorResponse()
        }
    }

    /**
     * Checks the account eligibility status using the auto-pay promo eligibility indicator
     * of [DigitalAccountDetailsResponse]
     */
    suspend fun checkEligibilityIndicator(): Boolean {
        // Without a details cache the account is treated as ineligible.
        accountDetailsCache ?: return false

        return try {
            val response = accountDetailsCache.valueNotification
                .dematerialize<DigitalAccountDetailsResponse>()
                .take(1)
                .map {
                    // If the eligibility indicator is UWP, then it's eligible for Auto-Pay
                    it.autoPayPromoEligibility?.autoPayPromoEligInd == AutoPayPromoEligibilityStatus.UWP
                }
                .onErrorReturn { false }
                .awaitFirstOrNull()

            // awaitFirstOrNull gives null when the stream completes without a value, which counts
            // as ineligible.
            response ?: false
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Retrieves the account billing details from the AccountBillingCache.
     *
     * Subscribes to the cache's value notifications and resumes with the value of the first
     * notification that is not a completion. A session expired error is rethrown; any other
     * error or missing value yields an empty [AccountBillingDetailsResponse].
     *
     * @return An instance of [AccountBillingDetailsResponse] containing the account billing details.
     */
    @SuppressLint("CheckResult")
    suspend fun getAccountBillingDetails(): AccountBillingDetailsResponse {
        return try {
            accountBillingCache?.let {
                // suspendCoroutine bridges the Rx subscription; take(1) ensures the continuation
                // is resumed at most once from onNext.
                suspendCoroutine { continuation ->
                    it.valueNotification
                        .filter { resource -> !resource.isOnComplete }
                        .take(1)
                        .subscribe(
                            { resource ->
                                continuation.resume(
                                    resource.value ?: AccountBillingDetailsResponse()
                                )
                            },
                            { error ->
                                if (error.isSessionExpiredApiException()) {
                                    // Resuming with the exception makes suspendCoroutine throw
                                    // here, so the catch below sees it and rethrows it.
                                    continuation.resumeWithException(error)
                                } else {
                                    continuation.resume(AccountBillingDetailsResponse())
                                }
                            }
                        )
                }
            }
        } catch (error: Throwable) {
            if (error.isSessionExpiredApiException()) {
                throw error
            }
            // Null from a swallowed error, or from a missing cache, falls through to the empty
            // response.
            null
        } ?: AccountBillingDetailsResponse()
    }

    /**
     * Contains a set of conditions that are required for Auto-Pay recommendation/prompt
     */
    suspend fun isEligibleForAutoPay(): Boolean {
        val account = appSession?.curentAccountDataMvvm?.accountEntity

        // Billing is fetched before the guard, so a session-expired error surfaces even when the
        // feature flag is off.
        val accountBillingDetails = getAccountBillingDetails()
        val isOnInvoicePayment =
            accountBillingDetails.paymentInfo?.methodOfPayment == MethodOfPayment.INVOICE

        // For example, flag on, account present and methodOfPayment INVOICE passes; a null
        // paymentInfo or any other payment method returns false.
        if ((configManager?.featureEnabled("Auto Pay") != true) ||
            (account == null) ||
            (accountDetailsCache == null) ||
            !isOnInvoicePayment
        ) {
            return false
        }

        // "fido".lowercase() is just "fido", so brand must equal it exactly in lower case.
        if ((brand == "fido".lowercase()) || account.isSMBAccount) {
            // checkBankEligibility catches its own errors, so an ErrorResponse yields false here
            // rather than an exception.
            val isBankEligible = withContext(Dispatchers.IO) {
                val bankEligibility = checkBankEligibility()
                (bankEligibility as? RogerBankEligibility.PreApproved)
                    ?.bannerType == "A"
            }

            // A pre-approved bank offer with banner "A" suppresses the Auto-Pay prompt.
            if (isBankEligible) {
                return false
            }
        }

        // Every guard has passed, so the UWP indicator alone decides.
        return checkEligibilityIndicator()
    }

    companion object
}
