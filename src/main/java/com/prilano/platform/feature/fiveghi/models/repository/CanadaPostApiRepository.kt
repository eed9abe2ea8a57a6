/*
 * Suspend contract for address lookup: search for suggestions, then retrieve a formatted address
 * by a chosen result id.
 */
package com.prilano.platform.feature.fiveghi.models.repository

import com.prilano.platform.feature.fiveghi.models.responses.RetrieveAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse

import retrofit2.Response

interface CanadaPostApiRepository {

    /**
     * An empty lastId, the default, means no earlier result id is passed on with the search.
     */
    suspend fun searchAddress(addressStr: String, lastId: String = ""): Response<SearchAddressCanadaPostResponse>

    suspend fun retrieveFormattedAddress(id: String, fieldFormat: String): Response<RetrieveAddressCanadaPostResponse>
}
