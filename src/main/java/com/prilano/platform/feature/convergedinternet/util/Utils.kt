/*
 * Turns an InternetCardDetailsModel plus caller-supplied province, SAM key and account data into
 * add-to-cart and offer-validation request bodies, and formats amounts and addresses for display.
 * Each builder copies model fields into a DTO, with null identifiers becoming empty strings, then
 * wraps that DTO in its request type.
 */
package com.prilano.platform.feature.convergedinternet.util

import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel
import com.prilano.platform.feature.convergedinternet.models.data.dto.AddToCartApiDto
import com.prilano.platform.feature.convergedinternet.models.data.dto.OfferValidationApiDto
import com.prilano.platform.feature.convergedinternet.models.data.request.api.AddToCartApiRequest
import com.prilano.platform.feature.convergedinternet.models.data.request.api.OfferValidationRequest
import rogers.platform.service.AppSession
import java.text.NumberFormat
import java.util.Locale

object Utils {
    fun addToCartApiRequest(
        internetCardDetailsModel: InternetCardDetailsModel,
        appSession: AppSession,
        promocode: String,
        province: String,
        samKey: String,
        pageName: String
    ): AddToCartApiRequest {
        // The phone number comes from the subscription half of the current account pair; with no
        // subscription it is sent as an empty string.
        val subscriptionNumber =
            appSession.currentAccountAndSubscriptionPair.second?.subscriptionNumber ?: ""
        // A null or empty SKU yields an empty map, so subItems is never null; otherwise the single
        // SKU is mapped to 1.
        val subItemSKU = if (internetCardDetailsModel.subItemsSku?.isNotEmpty() == true) {
            mapOf(internetCardDetailsModel.subItemsSku to 1)
        } else emptyMap()

        val addToCartApiDto = AddToCartApiDto(
            bundleOfferId = internetCardDetailsModel.bundleOfferId ?: "",
            bundleMaestroId = internetCardDetailsModel.bundleMaestroId ?: "",
            productId = internetCardDetailsModel.productId ?: "",
            phoneNumber = subscriptionNumber,
            campaigns = internetCardDetailsModel.campaigns ?: listOf(),
            samKey = samKey,
            province = province,
            promoCode = promocode,
            accountAlias = appSession.currentAccountAlias,
            subItems = subItemSKU,
            pageName = pageName
        )

        return AddToCartApiRequest(addToCartApiDto)
    }

    fun getFormatedAmountWithDecimal(amount: String?, amountAfterDecimal: String?): String {
        // Whole and fractional parts are parsed separately, and a null or non-numeric part counts
        // as 0; the fraction is divided by 100, so "12" and "5" give 12.05, not 12.5.
        val totalAmount = (amount?.toIntOrNull() ?: 0) +
                (amountAfterDecimal?.toIntOrNull() ?: 0) / 100.0
        // Canadian currency format, so 12.05 becomes "$12.05".
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.CANADA)
        return currencyFormat.format(totalAmount)
    }

    fun getFormattedAddress(streetNumber: String?, streetName: String?, streetType: String?, unit: String?): String {
        // Null parts are dropped, so (12, Main, null) gives "12 Main"; a non-empty unit is
        // prefixed, as in "4 - 12 Main".
        val address = listOfNotNull(streetNumber, streetName, streetType).joinToString(" ")
        return if (unit.isNullOrEmpty()) address else unit + " - " + address
    }

    fun getFormattedCityAddress(city: String?, province: String?, postalCode: String?): String {
        return listOfNotNull(city, province, postalCode).joinToString(" ")
    }

    /**
     * The account alias is passed in here, not read from a session.
     */
    fun getOfferValidationRequest(
        internetCardDetailsModel: InternetCardDetailsModel, currentAccountAlias: String,
        province: String, samKey: String
    ): OfferValidationRequest {
        val offerValidationApiDto = OfferValidationApiDto(
            bundleMaestroId = internetCardDetailsModel.bundleMaestroId ?: "",
            bundleMaestroOfferId = internetCardDetailsModel.bundleMaestroOfferId ?: "",
            bundleOfferId = internetCardDetailsModel.bundleOfferId ?: "",
            province = province,
            samKey = samKey,
            accountAlias = currentAccountAlias
        )
        return OfferValidationRequest(offerValidationApiDto)
    }
}
