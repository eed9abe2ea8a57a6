/*
 * Builds full request URLs by appending resource-string paths to one of three mutable base URLs,
 * and some paths are formatted with a value from the caller. The bases start empty and must be
 * assigned before any getter is called, because each getter joins the strings at call time.
 */
package rogers.platform.service.api.v2

import android.content.res.Resources

import rogers.platform.service.R

class ApiEndpoints(
    private val resources: Resources
) {

    /**
     * Prefix for the v2 and v3 service paths below; while it is empty, those getters return bare
     * paths.
     */
    var baseUrl = ""
    var briteBillUrl = ""
    var baseUrlEncryptBriteBill = ""

    // The website URL is accepted but not stored or used.
    fun setBaseWebsiteUrl(accountAlias: String) {
    }

    /**
     * The link fills the resource string's format argument, and the result is appended to the
     * BriteBill base.
     */
    fun getBritebillPdfPath(link: String) = briteBillUrl + resources.getString(R.string.api_britebill_docs, link)

    fun getEncryptBritebillPath(accountAlias: String) = baseUrlEncryptBriteBill + resources.getString(R.string.api_encrypt_britebill_v2, accountAlias)

    fun getActivatedUserSummaryPath(appId: String) = briteBillUrl + resources.getString(R.string.api_britebill_activated_user_summary, appId)

    fun getWirelessDashboardPath() = baseUrl + resources.getString(R.string.api_wireless_dashboard_v2)

    fun getPostPaidDetailsPath() = baseUrl + resources.getString(R.string.api_post_paid_details_v2)

    fun getResetVoicemailPasswordPath() = baseUrl + resources.getString(R.string.api_reset_voicemail_password_v2)

    fun getMakePaymentPath() = baseUrl + resources.getString(R.string.api_make_payment_v2)

    fun getCurrentSubsidyPath() = baseUrl + resources.getString(R.string.api_current_subsidy_v2)

    fun getUpdateBillingTypePath() = baseUrl + resources.getString(R.string.api_update_billing_type_v2)

    fun getLogoutPath() = baseUrl + resources.getString(R.string.api_logout_session_v2)

    fun getUpdatePaymentMethodPath() = baseUrl + resources.getString(R.string.api_update_payment_method_v3)
}
