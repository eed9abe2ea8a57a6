package com.prilano.platform.feature.convergedinternet.models.data.request.api

import com.prilano.platform.feature.convergedinternet.models.data.dto.AddToCartApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.AddtoCartRequestBody
import java.util.HashMap
import rogers.platform.service.common.ApiConfig
import rogers.platform.service.common.MicroServicesRequestable

/**
 * Puts the chosen plan in the cart: a POST to /v1/customer/accounts/<alias>/internet/cart, sent
 * with the page name the caller gives.
 */
class AddToCartApiRequest(
    addToCartApiDto: AddToCartApiDto
) : MicroServicesRequestable() {

    override val apiVersion: String = "V1".lowercase()

    override val headers: HashMap<String, String> = super.headers.putConvergedInternetHeaders(addToCartApiDto.pageName)

    val requestBody = AddtoCartRequestBody(
        bundleOfferId = addToCartApiDto.bundleOfferId,
        bundleMaestroId = addToCartApiDto.bundleMaestroId,
        productId = addToCartApiDto.productId,
        phoneNumber = addToCartApiDto.phoneNumber,
        campaigns = addToCartApiDto.campaigns,
        province = addToCartApiDto.province,
        samKey = addToCartApiDto.samKey,
        promoCode = addToCartApiDto.promoCode,
        subItems = addToCartApiDto.subItems
    )

    override val apiUrl: String = "${ApiConfig.microServiceBaseUrl}${
        String.format("/%1s/customer/accounts/%2s/internet/cart", apiVersion, addToCartApiDto.accountAlias)
    }"
}
