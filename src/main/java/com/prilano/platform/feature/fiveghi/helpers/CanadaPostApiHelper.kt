/*
 * Exposes two address lookups as extension functions on FiveGHIService that call its
 * canadaPostApiRepository. Each returns a cold Flow that emits a single value: the response data
 * on success, or null. Nothing is requested until the flow is collected.
 */
package com.prilano.platform.feature.fiveghi.helpers

import com.prilano.platform.feature.fiveghi.models.responses.RetrieveAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rogers.platform.common.utils.Result

object CanadaPostApiHelper {
    /**
     * A space-separated template of street components, passed as the field format for retrieve
     * requests.
     */
    private const val FIELD_ENGLISH = "{StreetNumber} {StreetName} {StreetType} {StreetDirection} {StreetNumberSuffix} {StreetPreDirection} {StreetPostDirection}"

    suspend fun FiveGHIService.retrieveFormattedAddress(id: String): Flow<RetrieveAddressCanadaPostResponse?> = flow {
        coroutineScope {
            try {
                // Any non-success Result and any thrown exception both reach the collector as
                // null.
                when (val response = safeApiCall { canadaPostApiRepository.retrieveFormattedAddress(id, FIELD_ENGLISH) }) {
                    is Result.Success -> emit(response.data)
                    else -> emit(null)
                }
            } catch (e: Exception) {
                emit(null)
            }
        }
    }

    /**
     * Follows the same pattern as retrieveFormattedAddress and passes addressStr and lastId to the
     * repository search unchanged.
     */
    suspend fun FiveGHIService.searchAddress(addressStr: String, lastId: String): Flow<SearchAddressCanadaPostResponse?> = flow {
        coroutineScope {
            try {
                when (val response = safeApiCall { canadaPostApiRepository.searchAddress(addressStr, lastId) }) {
                    is Result.Success -> emit(response.data)
                    else -> emit(null)
                }
            } catch (e: Exception) {
                emit(null)
            }
        }
    }
}
