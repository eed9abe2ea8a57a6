/*
 * Holds the accessories balance and installment figures. Each amount defaults to -1.0 when absent
 * from the JSON, while the two strings and the agreement list stay nullable.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessoriesDetailsContent(
    val accountNumber: String?,
    val subscriptionNumber: String?,
    val totalRemainingBalance: Double = -1.0,
    val preTaxRemainingBalance: Double = -1.0,
    val taxOnRemainingBalance: Double = -1.0,
    val totalMonthlyAmount: Double = -1.0,
    val preTaxMonthlyInstallment: Double = -1.0,
    val taxOnMonthlyInstallment: Double = -1.0,
    val agreementDetails: List<AgreementDetails>?
)
