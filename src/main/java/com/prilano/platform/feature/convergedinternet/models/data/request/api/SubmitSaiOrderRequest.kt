package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.dto.SubmitSaiOrderApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.SubmitSaiOrderRequestBody
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Places the order priced by the summary (its bar id): a POST to
 * /v1/customer/accounts/<alias>/internet/orders.
 */
class SubmitSaiOrderRequest(
    submitSaiOrderApiDto: SubmitSaiOrderApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("submit order")

    val requestBody = SubmitSaiOrderRequestBody(
        barId = submitSaiOrderApiDto.barId,
        userId = submitSaiOrderApiDto.userId,
        hashKey = submitSaiOrderApiDto.hashKey,
        province = submitSaiOrderApiDto.province,
        deliveryMethod = submitSaiOrderApiDto.deliveryMethod,
        samKey = submitSaiOrderApiDto.samKey
    )

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format("/%1s/customer/accounts/%2s/internet/orders", apiVersion, submitSaiOrderApiDto.accountAlias)
    }"
}
