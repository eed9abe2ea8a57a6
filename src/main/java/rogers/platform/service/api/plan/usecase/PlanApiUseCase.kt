/*
 * Fetches plan details for one line as a cold Flow run on the IO dispatcher. It reads the current
 * account's id hash, finds the subscription whose number equals mainLineCtn, and passes both
 * hashes to the plan API. Missing hashes and thrown errors both yield a Success holding an empty
 * PlanDetails, never a failure result.
 */
package rogers.platform.service.api.plan.usecase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import rogers.platform.common.utils.Result
import rogers.platform.common.utils.await
import rogers.platform.service.AppSession
import rogers.platform.service.api.plan.PlanApi
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.usecase.BaseUseCase

class PlanApiUseCase @Inject constructor(
    private val planApi: PlanApi,
    private val appSession: AppSession
) : BaseUseCase() {
    operator fun invoke(mainLineCtn: String): Flow<Result<PlanDetails>> {
        return flow {
            // firstOrError fails if the account stream completes empty, and that error reaches
            // catch below.
            val accountHash = appSession.currentAccount.firstOrError().map {
                it.accountEntity.accountIdHash
            }.await()
            // A null subscription list or no matching number leaves subHash null.
            val subHash = appSession.currentSubscriptionList?.find {
                it.subscriptionNumber == mainLineCtn
            }?.subscriptionIdHash
            if (accountHash != null && subHash != null) {
                val response = planApi.getPlanDetails(accountHash, subHash).await()
                emit(Result.Success(response))
            } else {
                emit(Result.Success(PlanDetails()))
            }
        }.catch {
            // Any upstream exception, including a failed API call, is turned into an empty
            // PlanDetails.
            emit(Result.Success(PlanDetails()))
        }.flowOn(Dispatchers.IO)
    }
}
