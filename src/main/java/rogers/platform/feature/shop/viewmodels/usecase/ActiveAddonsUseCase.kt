/*
 * Fetches the active and available add-ons for a plan and device as a cold flow of Result values.
 * Each collection emits Loading first, then reads the province from the session's current account
 * and calls the repository. A successful body is mapped into one ActiveAddOns value, and HTTP and
 * I/O failures are emitted as Error results instead of being thrown.
 */
package rogers.platform.feature.shop.viewmodels.usecase

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.ProvinceUtils
import rogers.platform.common.utils.Result
import rogers.platform.feature.shop.models.repository.AddonRepository
import rogers.platform.feature.shop.models.response.ActiveAddOns
import rogers.platform.feature.shop.models.response.toActiveAddOnsList
import rogers.platform.feature.shop.models.response.toAvailableAddOns
import rogers.platform.service.AppSession

class ActiveAddonsUseCase @Inject constructor(
    private val repository: AddonRepository,
    private val languageFacade: LanguageFacade,
    private val appSession: AppSession
) {
    /**
     * Nothing runs until the flow is collected, and each collector triggers its own request.
     */
    operator fun invoke(
        planCode: String,
        deviceCode: String,
        aliasDetails: Pair<String, String>?
    ): Flow<Result<ActiveAddOns>> = flow {
        emit(Result.Loading())
        try {
            val currentAccountValue = appSession.currentAccountValue
            // Province is null when there is no current account or address, and that null is still
            // passed to ProvinceUtils.
            val province = currentAccountValue?.addressEntity?.province
            val provinceCode = ProvinceUtils.getProvince(province)
            val response = repository.getActiveAddOns(
                aliasDetails,
                planCode, provinceCode, deviceCode
            )
            if (response.isSuccessful) {
                // A successful response with no body yields Success holding two empty lists, not
                // an Error.
                response.body()?.let {
                    val activeAddOnsList = it.toActiveAddOnsList(languageFacade)
                    val availableAddOns = it.toAvailableAddOns(languageFacade)
                    // A null active list becomes empty, so consumers always receive a non-null
                    // list here.
                    val activeAddOns = ActiveAddOns(activeAddOnsList.orEmpty(), availableAddOns)
                    emit(Result.Success(activeAddOns))
                } ?: emit(Result.Success(ActiveAddOns(emptyList(), emptyList())))
            } else {
                // A non-success status produces a bare IllegalStateException, which carries
                // neither the status code nor the error body.
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}
