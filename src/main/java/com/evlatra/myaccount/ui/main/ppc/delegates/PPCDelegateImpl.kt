/*
 * Returns the active add-on codes for a plan, device and account pair, and whether automatic
 * payment is set up. The add-on method suspends while it collects every result the use case emits
 * into one list, then maps that list to codes. The auto pay method blocks the calling thread on
 * the first cached billing details value. The two methods share no state.
 */
package com.evlatra.myaccount.ui.main.ppc.delegates

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import rogers.platform.common.utils.Result
import rogers.platform.feature.ppc.delegates.PPCDelegates
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.viewmodels.usecase.ActiveAddonsUseCase
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache
import rogers.platform.service.api.microservices.service.response.AccountBillingDetailsResponse
import rogers.platform.service.api.microservices.service.response.MethodOfPayment
import rogers.platform.service.api.microservices.service.response.PaymentInfo

/**
 * PPCDelegateImpl activeAddons api call and autoPayEnabled
 */
internal class PPCDelegateImpl @Inject constructor(
    private val activeAddonsUseCase: ActiveAddonsUseCase,
    private val accountBillingCache: AccountBillingCache
) : PPCDelegates {

    override suspend fun activeAddons(
        planCode: String,
        deviceCode: String,
        accountAndSubscriptionAlias: Pair<String, String>
    ): List<String> {

        // coroutineScope returns only after the async child finishes, so the await below gets a
        // list that is already complete.
        val activeAddons = coroutineScope {
            async {
                val activeAddOns: MutableList<ActiveAddOns.AddOns> = mutableListOf()
                activeAddonsUseCase.invoke(planCode, deviceCode, accountAndSubscriptionAlias)
                    .collect {
                        // Each Success appends, so several emissions accumulate, while an Error
                        // drops everything gathered so far: [A, B], then Error, then [C] ends as
                        // [C]. Other results are ignored.
                        when (it) {
                            is Result.Success -> {
                                activeAddOns.addAll(it.data?.activeAddOns ?: emptyList())
                            }
                            is Result.Error -> {
                                activeAddOns.clear()
                            }
                            else -> {
                            }
                        }
                    }
                activeAddOns
            }
        }

        return activeAddons.await().map { addOn ->
            addOn.code
        }
    }

    override fun isAutoPayEnabled(): Boolean {
        return try {
            // Reads only the first cached value, and dematerialize turns an error notification
            // into a thrown exception. The result is true only for DEBIT or CREDIT, and false when
            // paymentInfo is null.
            accountBillingCache.valueNotification.dematerialize<AccountBillingDetailsResponse>()
                .take(1).blockingFirst().paymentInfo?.let { paymentInfo: PaymentInfo? ->
                    paymentInfo?.methodOfPayment == MethodOfPayment.DEBIT ||
                            paymentInfo?.methodOfPayment == MethodOfPayment.CREDIT
                }
                ?: false
        } catch (e: Exception) {
            // Any failure reading the cache counts as auto pay being off.
            false
        }
    }

}
