/*
 * Emits one Result that pairs a subscription's plan details with its device details, doing the
 * work on the IO dispatcher. It reads the account hash from the session, finds the subscription
 * hash for the selected number, fetches plan details and then follows the plan's device link. A
 * missing link or a failed device call gives an empty DeviceDetailsResponse, and any other failure
 * becomes a Success holding empty objects, so only Result.Success values are emitted.
 */
package rogers.platform.service.api.plan.usecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import rogers.platform.common.utils.Logger
import rogers.platform.common.utils.Result
import rogers.platform.common.utils.await
import rogers.platform.service.AppSession
import rogers.platform.service.api.microservices.service.DeviceDetailsApi
import rogers.platform.service.api.microservices.service.response.DeviceDetailsResponse
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.usecase.BaseUseCase

class DeviceDetailsUseCase @Inject constructor(
    private val planApi: PlanApi,
    private val deviceDetailsApi: DeviceDetailsApi,
    private val appSession: AppSession,
    private val logger: Logger?
) : BaseUseCase() {

    operator fun invoke(selectedCtn: String): Flow<Result<Pair<PlanDetails, DeviceDetailsResponse>>> =
        flow {
            // Takes the current account once; a null hash becomes an empty string.
            appSession.currentAccount.firstOrError()
                    .map { it.accountEntity.accountIdHash.orEmpty() }.await().let { accountIdHash ->
                val subscriptionId =
                    appSession.currentSubscriptionList?.find { it.subscriptionNumber == selectedCtn }?.subscriptionIdHash
                // If no subscription matches selectedCtn, an empty string is sent as the
                // subscription id.
                planApi.getPlanDetails(accountIdHash, subscriptionId.orEmpty()).await()
                    .let { planDetails ->
                        val link = kotlin.run {
                            // A link whose href trims to blank, for example "  ", becomes null and
                            // is treated as absent.
                            planDetails.links?.find { it.rel == "retrieve/device" }?.href?.trim()
                                .takeIf { it.isNullOrEmpty().not() }
                        }
                        if (link == null) {
                            logger?.e { "Device link not found in plan details" }
                            DeviceDetailsResponse()
                        } else {
                            // A failed device call is caught here so the plan details already
                            // fetched are still emitted.
                            try {
                                deviceDetailsApi.getDeviceDetails(link).await()
                            } catch (e: Exception) {
                                DeviceDetailsResponse()
                            }
                        }.let { deviceDetails: DeviceDetailsResponse ->
                            emit(
                                Result.Success(
                                    planDetails to deviceDetails
                                )
                            )
                        }
                    }
            }
        }.catch {
            // Upstream failures, including the plan call, end in this fallback of empty objects
            // instead of an error.
            emit(Result.Success(PlanDetails() to DeviceDetailsResponse()))
        }.flowOn(Dispatchers.IO)
}
