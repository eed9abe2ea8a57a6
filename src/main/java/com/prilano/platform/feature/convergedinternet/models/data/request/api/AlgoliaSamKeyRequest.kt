package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.request.AddressRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.AddressRequestBody
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Address search: one query on the address index [indexName]; each hit carries the SAM key of the
 * address. A POST to /v1/address/search.
 */
class AlgoliaSamKeyRequest(
    query: String,
    indexName: String
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("address search")

    val requestBody = AddressRequestBody(listOf(AddressRequest(query, indexName)))

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${String.format("/%1s/address/search", apiVersion)}"
}
