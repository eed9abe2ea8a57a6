/*
 * Converts an order-summary response into the display model for the order summary screen. Amounts
 * are turned into text through string resources, and English or French text is chosen with
 * LanguageFacade. The extension function builds the savings, monthly fee, one-time fee, delivery
 * address and account sub-models one after another and combines them into a single
 * OrderSummaryModel. getDiscountedPrice supplies the courier discount amount by matching a
 * campaign's SKU to the courier discount id. No state is kept between calls, so each result
 * depends only on the response and the arguments passed in.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.prilano.platform.feature.convergedinternet.helpers.AccountDetailsModel
import com.prilano.platform.feature.convergedinternet.helpers.AddressPaymentModel
import com.prilano.platform.feature.convergedinternet.helpers.DeliveryAddressModel
import com.prilano.platform.feature.convergedinternet.helpers.MonthlyFeesModel
import com.prilano.platform.feature.convergedinternet.helpers.MonthlySavingModel
import com.prilano.platform.feature.convergedinternet.helpers.OneTimeFeesModel
import com.prilano.platform.feature.convergedinternet.helpers.OrderSummaryModel
import com.prilano.platform.feature.convergedinternet.helpers.SavingsFeesModel

import rogers.platform.common.extensions.formatTwoDecimals
import rogers.platform.common.extensions.toSafeDouble
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.convergedinternet.R

/**
 * oneTimeCreditAmount and addressPaymentDetails come from the caller rather than from the
 * response, and a null value for either becomes empty strings in the model.
 */
fun OrderSummaryResponse.toOrderSummaryModel(
    stringProvider: StringProvider,
    languageFacade: LanguageFacade,
    oneTimeCreditAmount: String?,
    addressPaymentDetails: AddressPaymentModel?
): OrderSummaryModel {
    val barId = barId
    val savingsFeesModel = SavingsFeesModel(
        oneTimeCreditAmount ?: "",
    )

    val monthlySubTotal = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.monthly?.subTotal.formatTwoDecimals()
    )
    val monthlyTax = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.recurringDetails?.taxTotalHST.formatTwoDecimals()
    )
    val monthlyTotal = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.recurringDetails?.grandTotal.formatTwoDecimals()
    )

    // Only campaigns whose discountDuration is exactly the string "24" become monthly saving line
    // items; any other duration value is ignored here and in the total below.
    val monthlySavings = arrayListOf<MonthlySavingModel>()
    campaignsApplied
        ?.filter { it.discountDuration == "24" }
        ?.forEach { slf ->
            // English text only in English, otherwise the French text
            val name =
                (if (languageFacade.isEnglish) slf.displayName else null) ?: slf.displayNameFr
            // The duration label uses the same English-then-French fallback as the name, but it is
            // not required to be present.
            val durationDisplayName =
                (if (languageFacade.isEnglish) slf.durationDisplayName else null)
                    ?: slf.durationDisplayNameFr
            // A campaign with no name in either language is left out of the line items, but its
            // price is still counted in monthlyDiscount below.
            if (name == null) return@forEach

            // The duration text is appended straight after the formatted name with no separator
            // added in code.
            monthlySavings.add(
                MonthlySavingModel(
                    name = "${
                        stringProvider.getString(
                            R.string.order_summary_string_values,
                            name
                        )
                    }$durationDisplayName",
                    discountedPrice = stringProvider.getString(
                        R.string.order_summary_negative_dollar_values,
                        slf.discountedPrice.toSafeDouble().formatTwoDecimals(),
                    )
                )
            )
        }

    // Sums the discounted prices of the same "24" campaigns, with a null price counting as 0.0.
    // For example, prices "10" and "5.5" sum to 15.5, which is formatted to two decimals and then
    // passed to the negative dollar template.
    val monthlyDiscount = stringProvider.getString(
        R.string.order_summary_negative_dollar_values,
        (campaignsApplied?.filter { it.discountDuration == "24" }
            ?.sumOf { slf ->
                slf.discountedPrice?.toSafeDouble() ?: 0.0
            } ?: 0.0).formatTwoDecimals()
    )

    val monthlyFeesModel = MonthlyFeesModel(
        monthlyFeesSubtotal = monthlySubTotal,
        monthlySavingList = monthlySavings,
        hstPrice = monthlyTax,
        monthlyTotal = monthlyTotal,
        monthlySavings = monthlyDiscount,
    )

    val oneTimePrice = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.oneTime?.courier?.price.formatTwoDecimals()
    )
    // Uses the English courier name, then the French one, then an empty string.
    val courierName = (if (languageFacade.isEnglish)
        orderSummaryTotal?.oneTime?.courier?.name else null)
        ?: orderSummaryTotal?.oneTime?.courier?.nameFr ?: ""
    // True when any applied campaign's skuId equals the courier discount id. It uses the same
    // match as getDiscountedPrice, so the flag and the amount refer to the same campaign.
    val shippingDiscount = campaignsApplied?.find {
        it.skuId == orderSummaryTotal?.oneTime?.courier?.discount?.id
    } != null
    val courierDiscount = stringProvider.getString(
        R.string.order_summary_negative_dollar_values,
        getDiscountedPrice(this)
    )
    val displayName = (if (languageFacade.isEnglish)
        orderSummaryTotal?.oneTime?.courier?.discount?.displayName else null)
        ?: orderSummaryTotal?.oneTime?.courier?.discount?.displayNameFr ?: ""

    val oneTimeSubTotal = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.oneTimeDetails?.subTotal.formatTwoDecimals()
    )
    val oneTimeTax = stringProvider.getString(
        R.string.order_summary_dollar_values,
        orderSummaryTotal?.oneTimeDetails?.taxTotalHST.formatTwoDecimals()
    )
    // A missing credit block counts as not eligible.
    val creditEligible = orderSummaryTotal?.oneTime?.oneTimeCredit?.eligible ?: false

    // When no credit amount is present, an empty string is passed to the template instead of a
    // formatted number.
    val oneTimeDiscountedAmount = stringProvider.getString(
        R.string.order_summary_negative_dollar_values,
        orderSummaryTotal?.oneTime?.oneTimeCredit?.amount?.formatTwoDecimals() ?: ""
    )

    // Every "-" is removed from the formatted grand total before it is passed to the negative
    // template, so "-12.50" is passed as "12.50".
    val oneTimeFeesTotal = stringProvider.getString(
        R.string.order_summary_negative_dollar_values,
        orderSummaryTotal?.oneTimeDetails?.grandTotal.formatTwoDecimals().replace("-", "")
    )

    val oneTimeFeesModel = OneTimeFeesModel(
        expressSetUp = oneTimePrice,
        expressSetUpTitle = courierName,
        onlineOnlyField = shippingDiscount,
        onlineOnlyAmount = courierDiscount,
        expressCreditTitle = displayName,
        oneTimeSubtotal = oneTimeSubTotal,
        hst = oneTimeTax,
        enableCreditField = creditEligible,
        credit = oneTimeDiscountedAmount,
        oneTimeTotal = oneTimeFeesTotal,
    )

    // Null address parts are dropped and the remaining parts are joined with single spaces. For
    // example, with no unit number the result is street number, name and type only.
    val deliveryStreet = listOfNotNull(shippingAddress?.unitNumber, shippingAddress?.streetNumber, shippingAddress?.streetName, shippingAddress?.streetType)
        .joinToString(" ")
    val deliveryCity =
        listOfNotNull(shippingAddress?.city, shippingAddress?.province, shippingAddress?.postalCode).joinToString(" ")
    val deliveryAddressModel = DeliveryAddressModel(
        deliveryStreet,
        deliveryCity
    )

    // Joins first and last name, skipping whichever is null, and gives an empty string when both
    // are null.
    val contactIdentity = listOfNotNull(contactDetails?.firstName, contactDetails?.lastName).joinToString(" ")
    val contactEmail = contactDetails?.email ?: ""
    // The billing address lines and payment method come from the caller's model, while the bill
    // type comes from the response's paymentDetails.
    val addressLine1 = addressPaymentDetails?.addressLine1 ?: ""
    val addressLine2 = addressPaymentDetails?.addressLine2 ?: ""

    val mopType = addressPaymentDetails?.mopType ?: ""
    val billingMethod = paymentDetails?.billingMethod ?: ""

    // The installation address is built from serviceAddress with the same street and city layout
    // as the delivery address.
    val serviceStreet = listOfNotNull(serviceAddress?.unitNumber, serviceAddress?.streetNumber, serviceAddress?.streetName, serviceAddress?.streetType)
        .joinToString(" ")
    val serviceCity =
        listOfNotNull(serviceAddress?.city, serviceAddress?.province, serviceAddress?.postalCode).joinToString(" ")
    val accountDetailsModel = AccountDetailsModel(
        fullName = contactIdentity,
        email = contactEmail,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        installationAddressLine1 = serviceStreet,
        installationAddressLine2 = serviceCity,
        paymentMethod = mopType,
        billType = billingMethod
    )

    return OrderSummaryModel(
        barId = barId,
        savingsFeesModel = savingsFeesModel,
        deliveryAddressModel = deliveryAddressModel,
        accountDetailsModel = accountDetailsModel,
        oneTimeFeesModel = oneTimeFeesModel,
        monthlyFeesModel = monthlyFeesModel
    )
}

/**
 * Returns the discountedPrice of the first campaign whose skuId matches the courier discount id,
 * converted with toSafeDouble and formatted to two decimals.
 */
fun getDiscountedPrice(orderSummaryResponse: OrderSummaryResponse): String {
    val price = orderSummaryResponse.campaignsApplied?.find {
        it.skuId == orderSummaryResponse.orderSummaryTotal?.oneTime?.courier?.discount?.id
    }?.discountedPrice
    return price.toSafeDouble().formatTwoDecimals()
}
