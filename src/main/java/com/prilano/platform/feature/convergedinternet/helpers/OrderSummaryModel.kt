/*
 * Gathers the order summary sections, and every field defaults to null, so a bare
 * OrderSummaryModel() is valid and readers must null-check each section.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class OrderSummaryModel(
    val barId: String? = null,
    val savingsFeesModel: SavingsFeesModel? = null,
    val deliveryAddressModel: DeliveryAddressModel? = null,
    val accountDetailsModel: AccountDetailsModel? = null,
    val oneTimeFeesModel: OneTimeFeesModel? = null,
    val monthlyFeesModel: MonthlyFeesModel? = null
)
