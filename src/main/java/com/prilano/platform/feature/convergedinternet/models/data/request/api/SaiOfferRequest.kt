package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.dto.SaiOfferApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.SaiOfferRequestBody
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Internet offers for a serviceable address: a POST to /v1/customer/accounts/<alias>/internet/offers.
 */
class SaiOfferRequest(
    saiOfferApiDto: SaiOfferApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("internet offers")

    val requestBody = SaiOfferRequestBody(
        postalCode = saiOfferApiDto.postalCode,
        province = saiOfferApiDto.province,
        samKey = saiOfferApiDto.samKey,
        promoCode = saiOfferApiDto.promoCode,
        language = ApiConfig.language
    )

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format("/%1s/customer/accounts/%2s/internet/offers", apiVersion, saiOfferApiDto.accountAlias)
    }"
}
