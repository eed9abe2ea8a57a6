/*
 * Implements the address lookup contract by building query maps and issuing GET calls through the
 * Retrofit interface to endpoint URLs supplied by the injected endpoints object. Both calls start
 * from the same base map of key and country, add their own parameters, and hand the raw body
 * response, the Retrofit instance and the target class to checkApiErrorsMvvmWithStatus, whose
 * typed response is returned. No state is kept between calls, so the two methods can be called in
 * any order.
 */
package com.prilano.platform.feature.fiveghi.models.repository

import com.prilano.platform.feature.fiveghi.models.requests.api.CanadaPostApi
import com.prilano.platform.feature.fiveghi.models.responses.RetrieveAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.models.responses.SearchAddressCanadaPostResponse
import com.prilano.platform.feature.fiveghi.utils.fiveGHIAPIConstants

import javax.inject.Inject

import retrofit2.Response
import retrofit2.Retrofit

import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.extensions.checkApiErrorsMvvmWithStatus

internal class CanadaPostApiRepositoryImpl @Inject constructor(
    private val canadaPostApi: CanadaPostApi,
    private val fiveGHIApiEndpoints: FiveGHIApiEndpoints,
    private val retrofit: Retrofit) : CanadaPostApiRepository {

    /**
     * Builds a new map on every call, so parameters added by one request never carry into the
     * next.
     */
    private fun baseQueryMap(): HashMap<String, String> = hashMapOf(
        "Key" to fiveGHIAPIConstants.canadaPostApiKey,
        "Country" to fiveGHIAPIConstants.countryCode)

    override suspend fun searchAddress(addressStr: String, lastId: String):
            Response<SearchAddressCanadaPostResponse> {
        val queryMap = baseQueryMap()
        queryMap["SearchTerm"] = addressStr
        queryMap["SearchFor"] = fiveGHIAPIConstants.searchFor
        queryMap["MaxSuggestions"] = fiveGHIAPIConstants.maxSuggestionCount.toString()
        queryMap["MaxResults"] = fiveGHIAPIConstants.maxResultCount.toString()
        queryMap["LanguagePreference"] = ApiConfig.language

        // LastId is sent only when non-empty, so the default empty string leaves the parameter out
        // of the query entirely.
        if (lastId.isNotEmpty()) {
            queryMap["LastId"] = lastId
        }

        val response = canadaPostApi.searchAddress(fiveGHIApiEndpoints.searchForAddress(),
            queryMap)
        // The raw body response becomes a typed response of the given class here; the repository
        // does no parsing of its own.
        return response.checkApiErrorsMvvmWithStatus(retrofit,
            SearchAddressCanadaPostResponse::class.java)
    }

    override suspend fun retrieveFormattedAddress(id: String, fieldFormat: String):
            Response<RetrieveAddressCanadaPostResponse> {
        val queryMap = baseQueryMap()
        queryMap["field1format"] = fieldFormat
        queryMap["Id"] = id

        val response = canadaPostApi.retrieveFormattedAddress(fiveGHIApiEndpoints.retrieveFormattedAddress(),
            queryMap)
        return response.checkApiErrorsMvvmWithStatus(retrofit,
            RetrieveAddressCanadaPostResponse::class.java)
    }
}
