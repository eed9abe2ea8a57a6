/*
 * Holds two plan lists and returns one by tab index, 0 for twenty-four-month plans and 1 for
 * month-to-month plans.
 */
package com.prilano.platform.feature.convergedinternet.models.data.dto

import com.prilano.platform.feature.convergedinternet.helpers.InternetCardDetailsModel

data class SaiOffersDto(
    val twentyFourMonthPlans: List<InternetCardDetailsModel>,
    val monthToMonthPlans: List<InternetCardDetailsModel>
) {
    fun getInternetCardDetailsList(tab: Int): List<InternetCardDetailsModel> {
        val plans = listOf(twentyFourMonthPlans, monthToMonthPlans)
        // A tab of -1, or of 2 and above, gives an empty list.
        return if (tab == -1 || tab >= plans.size) {
            emptyList()
        } else plans[tab]
    }
}
