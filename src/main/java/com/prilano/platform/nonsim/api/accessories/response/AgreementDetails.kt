/*
 * JSON model of one agreement's identifiers, dates, amounts and the accessories it covers.
 */
package com.prilano.platform.nonsim.api.accessories.response

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Each of the six amounts is -1.0 when its key is absent; the strings, dates and list have no
 * default, so an absent key gives null.
 */
@JsonClass(generateAdapter = true)
data class AgreementDetails(val agreementNumber: String?,
                            val agreementTerm: String?,
                            val contractStart: Date?,
                            val contractEnd: Date?,
                            val remainingBalance: Double = -1.0,
                            val preTaxRemainingBalance: Double = -1.0,
                            val taxOnRemainingBalance: Double = -1.0,
                            val monthlyAmount: Double = -1.0,
                            val preTaxMonthlyInstallment: Double = -1.0,
                            val taxOnMonthlyInstallment: Double = -1.0,
                            val accessories: List<Accessory>?)
