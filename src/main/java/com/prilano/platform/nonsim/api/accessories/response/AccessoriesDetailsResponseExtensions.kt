/*
 * Extension helpers that check whether an accessories response or a single agreement carries the
 * fields needed to show it, and format an agreement's contract dates for the current language.
 */
package com.prilano.platform.nonsim.api.accessories.response

import rogers.platform.common.extensions.asLocalizedMonthDayYear
import rogers.platform.common.resources.LanguageFacade

val AccessoriesDetailsResponse.isValid: Boolean
    get() = !content.accountNumber.isNullOrBlank() && !content.subscriptionNumber.isNullOrBlank() && content.totalMonthlyAmount >= 0 && content.totalRemainingBalance >= 0

/**
 * Zero amounts pass, since only negative values fail the check.
 */
fun AgreementDetails.isValid() =
    !agreementNumber.isNullOrBlank() && contractStart != null && monthlyAmount >= 0 && remainingBalance >= 0

/**
 * A missing end date gives an empty string rather than null.
 */
fun AgreementDetails.getContractEndDate(languageFacade: LanguageFacade) = contractEnd?.asLocalizedMonthDayYear(languageFacade).orEmpty()

fun AgreementDetails.getContractStartDate(languageFacade: LanguageFacade) = contractStart?.asLocalizedMonthDayYear(languageFacade).orEmpty()
