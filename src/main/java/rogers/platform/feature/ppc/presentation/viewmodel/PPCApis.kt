/*
 * Names the PPC API calls, from offer eligibility checks through to creating a change request.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

enum class PPCApis {
    OFFER_ELIGIBILITY,
    SHARING_INTEGRITY,
    MARKET_PLAN_AND_WIRELESS,
    PLAN_AND_DEVICE_DETAILS,
    FIVE_GHI_INELIGIBLE,
    ORDER_UPGRADE_SUMMARY,
    CREATE_CHANGE_REQUEST,
}
