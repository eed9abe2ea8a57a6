/*
 * Turns a booking-details repository call, run through the inherited safeApiCall, into a
 * single-emission Flow that mirrors its Result case by case.
 */
package rogers.platform.feature.support.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result
import rogers.platform.feature.support.domain.model.SupportGetBookingDetailsResponse
import rogers.platform.feature.support.domain.model.request.SupportGetBookingDetailsRequest
import rogers.platform.feature.support.domain.repository.SupportVaBookingRepository
import rogers.platform.service.api.usecase.BaseUseCase

class SupportVABookingDetailsUseCase @Inject constructor(
    private val supportVaBookingRepository: SupportVaBookingRepository
) : BaseUseCase() {
    fun getBookingDetails(request: SupportGetBookingDetailsRequest) =
        flow<Result<SupportGetBookingDetailsResponse>> {
            // Exactly one value is emitted, matching the result's case; unlike the other use
            // cases, no Loading is emitted before the call starts.
            when (val result = safeApiCall { supportVaBookingRepository.getBookingDetails(request) }) {
                is Result.Success -> {
                    emit(
                        Result.Success(data = result.data)
                    )
                }
                is Result.Error -> {
                    // A null throwable is replaced with a generic exception, so collectors always
                    // receive a non-null error.
                    emit(Result.Error(result.throwable ?: Exception("Unknown Error")))
                }
                is Result.Loading -> {
                    emit(Result.Loading())
                }
            }
        }
}
