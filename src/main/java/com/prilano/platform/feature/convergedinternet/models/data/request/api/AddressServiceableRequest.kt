package com.prilano.platform.feature.convergedinternet.models.data.request.api

import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Service-ability check of one address (by its SAM key) for the account: a GET to
 * /v1/customer/accounts/<accountAlias>/internet/serviceability with the SAM key as query.
 */
class AddressServiceableRequest(
    private val accountAlias: String?,
    private val samKey: String
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("address serviceability")

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format(
            "/%1s/customer/accounts/%2s/internet/serviceability",
            apiVersion,
            accountAlias.orEmpty()
        )
    }"

    fun queryParameterMap(): Map<String, String> = hashMapOf(
        "samKey" to samKey,
        "lang" to ApiConfig.language
    )
}
