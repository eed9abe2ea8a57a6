/*
 * Holds the monthly fee figures as preformatted strings, with savings broken out per item as a
 * list of MonthlySavingModel.
 */
package com.prilano.platform.feature.convergedinternet.helpers

data class MonthlyFeesModel(
    val monthlyFeesSubtotal: String,
    val monthlySavingList: List<MonthlySavingModel>,
    val hstPrice: String,
    val monthlyTotal: String,
    val monthlySavings: String
)
