/*
 * Returns a cold Flow that loads the active and available add-ons for a plan and device. It first
 * emits Loading, then calls the repository with a province derived from the current account's
 * address, then emits a Success or an Error. A successful body is mapped twice with the language
 * facade: once into the active list and once into the available list. Nothing runs until the flow
 * is collected, and each collection repeats the request.
 */
package rogers.platform.feature.addon.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.utils.ProvinceUtils
import rogers.platform.common.utils.Result
import rogers.platform.feature.addon.domain.model.ActiveAddOns
import rogers.platform.feature.addon.domain.model.toActiveAddOnsList
import rogers.platform.feature.addon.domain.model.toAvailableAddOns
import rogers.platform.feature.addon.domain.repository.AddonRepository
import rogers.platform.service.AppSession

class ActiveAddonsUseCase @Inject constructor(
    private val addonRepository: AddonRepository,
    private val languageFacade: LanguageFacade,
    private val appSession: AppSession,
) {
    operator fun invoke(
        planCode: String,
        deviceCode: String,
    ): Flow<Result<ActiveAddOns>> = flow<Result<ActiveAddOns>> {
        // Loading is emitted before any network work, so a collector sees it even when the call
        // then fails.
        emit(Result.Loading())
        try {
            // The province argument is null when there is no current account or no address entity.
            // What is sent to the repository in that case depends on ProvinceUtils.getProvince.
            val result =
                addonRepository.getActiveAddOns(
                    planCode = planCode,
                    province = ProvinceUtils.getProvince(appSession.getCurrentAccountValue()?.getAddressEntity()?.getProvince()),
                    deviceCode = deviceCode,
                )
            // isSuccessful means a 2xx status. Any other status becomes an Error that wraps a new
            // IllegalStateException, so the status code and error body are not passed on.
            if (result.isSuccessful) {
                result.body()?.let { activeAddOnsResponse ->
                    val activeAddOnsList = activeAddOnsResponse.toActiveAddOnsList(
                        languageFacade = languageFacade,
                    )
                    val availableAddOns = activeAddOnsResponse.toAvailableAddOns(
                        languageFacade = languageFacade,
                    )
                    val activeAddOns = ActiveAddOns(
                        activeAddOns = activeAddOnsList,
                        availableAddOns = availableAddOns,
                    )
                    emit(Result.Success(activeAddOns))
                } ?: run {
                    // A 2xx response with no body, such as a 204, is still treated as success,
                    // with both lists empty.
                    emit(Result.Success(ActiveAddOns(emptyList(), emptyList())))
                }
            } else {
                emit(Result.Error(IllegalStateException()))
            }
        } catch (e: HttpException) {
            emit(Result.Error(e))
        } catch (e: IOException) {
            emit(Result.Error(e))
        }
    }
}
