package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.dto.OrderSummaryApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.OrderSummaryBillingDetails
import com.prilano.platform.feature.convergedinternet.models.data.request.OrderSummaryRequestBody
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Prices the cart for the customer and billing address: a POST to
 * /v1/customer/accounts/<alias>/internet/orders/summary.
 */
class OrderSummaryRequest(
    orderSummaryApiDto: OrderSummaryApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders("order summary")

    val requestBody = with(orderSummaryApiDto) {
        OrderSummaryRequestBody(
            samKey = samKey,
            province = province,
            userId = userId,
            hashKey = hashKey,
            productId = productId,
            email = email,
            firstName = firstName,
            language = language,
            lastName = lastName,
            username = username,
            baCity = baCity,
            baPostalCode = baPostalCode,
            baProvince = baProvince,
            baStreetDirection = baStreetDirection,
            baStreetName = baStreetName,
            baStreetNumber = baStreetNumber,
            baStreetType = baStreetType,
            baUnitNumber = baUnitNumber,
            homePhone = homePhone,
            termContractCode = termContractCode,
            bundleOfferId = bundleOfferId,
            billingMethod = billingMethod,
            mopType = mopType,
            billingDetails = OrderSummaryBillingDetails(billLanguage, onlineBillEmail)
        )
    }

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format("/%1s/customer/accounts/%2s/internet/orders/summary", apiVersion, orderSummaryApiDto.accountAlias)
    }"
}
