/*
 * Retrofit GET calls whose full URL and query parameters are both supplied by the caller,
 * returning the raw response body unparsed.
 */
package com.prilano.platform.feature.fiveghi.models.requests.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface CanadaPostApi {

    @GET
    suspend fun searchAddress(@Url url: String, @QueryMap queryMap: Map<String, String>):
            Response<ResponseBody>

    @GET
    suspend fun retrieveFormattedAddress(@Url url: String, @QueryMap queryMap: Map<String, String>):
            Response<ResponseBody>
}
