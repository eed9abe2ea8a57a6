package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.api.OfferValidationRequestBody
import com.prilano.platform.feature.convergedinternet.models.data.dto.OfferValidationApiDto
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Validates the chosen offer for the address: a POST to
 * /v1/customer/accounts/<alias>/internet/offers/validation.
 */
class OfferValidationRequest(
    offerValidationApiDto: OfferValidationApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("offer validation")

    val requestBody = OfferValidationRequestBody(
        bundleMaestroId = offerValidationApiDto.bundleMaestroId,
        bundleMaestroOfferId = offerValidationApiDto.bundleMaestroOfferId,
        bundleOfferId = offerValidationApiDto.bundleOfferId,
        language = ApiConfig.language,
        province = offerValidationApiDto.province,
        samKey = offerValidationApiDto.samKey
    )

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format("/%1s/customer/accounts/%2s/internet/offers/validation", apiVersion, offerValidationApiDto.accountAlias)
    }"
}
